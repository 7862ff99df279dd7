/*
 * Around closure through which the AsyncBackupAspect advice resumes done_aroundBody0. It passes
 * the callback from args[0] and the error-code list from stored state index 1.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCodeList;

public  class AliyunEbsPrimaryStorageBase$26$AjcClosure1 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$26$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = ((Object[])this.state);
        AliyunEbsPrimaryStorageBase$26.done_aroundBody0(((AliyunEbsPrimaryStorageBase$26)args[0]), ((ErrorCodeList)state[1]));
        return null;
    }
}
