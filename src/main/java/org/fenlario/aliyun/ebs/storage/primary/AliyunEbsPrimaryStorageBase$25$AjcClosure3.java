package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public  class AliyunEbsPrimaryStorageBase$25$AjcClosure3 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$25$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
         // Calls the success wrapper, passing args[0] as the callback.
         AliyunEbsPrimaryStorageBase$25.success_aroundBody2(((AliyunEbsPrimaryStorageBase$25)args[0]));
        return null;
    }
}
