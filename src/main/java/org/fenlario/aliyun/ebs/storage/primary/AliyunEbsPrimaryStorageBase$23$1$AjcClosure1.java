/*
 * AspectJ around-closure that the single-call advice proceeds into on success; it takes the
 * completion from the run arguments and calls success_aroundBody0, which advances the chain.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public  class AliyunEbsPrimaryStorageBase$23$1$AjcClosure1 extends AroundClosure {
    
public   AliyunEbsPrimaryStorageBase$23$1$AjcClosure1(Object[] args) {
        
super(args);
    }


     public  Object run(Object[] args) {
        Object[] state = (Object[]) getState();
        AliyunEbsPrimaryStorageBase$23$1.success_aroundBody0((AliyunEbsPrimaryStorageBase$23$1)args[0]);
        return null;
    }


}
