/*
 * AspectJ around-closure the async-backup advice proceeds into on success; it runs
 * success_aroundBody2, which hands the call on to the single-call advice.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public  class AliyunEbsPrimaryStorageBase$23$1$AjcClosure3 extends AroundClosure {
    
public   AliyunEbsPrimaryStorageBase$23$1$AjcClosure3(Object[] args) {
        
super(args);
    }


     public  Object run(Object[] args) {
        Object[] state = (Object[]) getState();
        AliyunEbsPrimaryStorageBase$23$1.success_aroundBody2((AliyunEbsPrimaryStorageBase$23$1)args[0]);
        return null;
    }


}
