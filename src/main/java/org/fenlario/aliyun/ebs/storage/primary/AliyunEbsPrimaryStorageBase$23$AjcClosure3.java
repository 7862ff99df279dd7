/*
 * AspectJ around-closure that runs run_aroundBody2 of AliyunEbsPrimaryStorageBase$23, taking the
 * instance from the run arguments and the SyncTaskChain held in slot 1 of the state array.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public  class AliyunEbsPrimaryStorageBase$23$AjcClosure3 extends AroundClosure {
    
public   AliyunEbsPrimaryStorageBase$23$AjcClosure3(Object[] args) {
        
super(args);
    }


     public  Object run(Object[] args) {
        Object[] state = (Object[]) getState();
        AliyunEbsPrimaryStorageBase$23.run_aroundBody2((AliyunEbsPrimaryStorageBase$23)args[0],(SyncTaskChain)state[1]);
        return null;
    }


}
