package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public  class AliyunEbsPrimaryStorageBase$25$AjcClosure5 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$25$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = ((Object[])this.state);
        // Calls the fail body with args[0] as the callback and state[1] as the error.
        AliyunEbsPrimaryStorageBase$25.fail_aroundBody4(((AliyunEbsPrimaryStorageBase$25)args[0]), ((ErrorCode)state[1]));
        return null;
    }
}
