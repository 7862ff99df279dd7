/*
 * Lets single-call advice resume the host callback's fail body, taking the callback from run's
 * argument array and the error code from the captured array, index 1.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunEbsPrimaryStorageBase$30$AjcClosure5 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$30$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AliyunEbsPrimaryStorageBase$30.fail_aroundBody4((AliyunEbsPrimaryStorageBase$30) args[0], (ErrorCode) state[1]);
        return null;
    }
}
