/*
 * Lets async-backup advice resume done_aroundBody0, taking the callback from run's argument array
 * and the error list from the captured array, index 1, which that body ignores.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCodeList;

public class AliyunEbsPrimaryStorageBase$31$AjcClosure1 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$31$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AliyunEbsPrimaryStorageBase$31.done_aroundBody0((AliyunEbsPrimaryStorageBase$31) args[0], (ErrorCodeList) state[1]);
        return null;
    }
}
