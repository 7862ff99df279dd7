/*
 * AspectJ around-closure that runs run_aroundBody0 of AliyunEbsPrimaryStorageBase$23, taking the
 * instance from the run arguments and its SyncTaskChain from slot 1 of the state array.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public  class AliyunEbsPrimaryStorageBase$23$AjcClosure1 extends AroundClosure {
    
public   AliyunEbsPrimaryStorageBase$23$AjcClosure1(Object[] args) {
        
super(args);
    }


     public  Object run(Object[] args) {
        Object[] state = (Object[]) getState();
        AliyunEbsPrimaryStorageBase$23.run_aroundBody0((AliyunEbsPrimaryStorageBase$23)args[0],(SyncTaskChain)state[1]);
        return null;
    }


}
