package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public  class AliyunEbsPrimaryStorageBase$25$AjcClosure1 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$25$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
         // Calls the success body; args[0] is the only argument it needs.
         AliyunEbsPrimaryStorageBase$25.success_aroundBody0(((AliyunEbsPrimaryStorageBase$25)args[0]));
        return null;
    }
}
