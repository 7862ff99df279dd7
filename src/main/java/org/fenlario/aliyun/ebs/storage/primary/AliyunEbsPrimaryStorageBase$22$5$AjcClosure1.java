/*
 * AspectJ around-closure that the async-backup advice proceeds into to run the done handler's
 * body. It takes the handler from the run arguments and the data map from slot 1 of the state
 * array given at construction.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public  class AliyunEbsPrimaryStorageBase$22$5$AjcClosure1 extends AroundClosure {
    
public   AliyunEbsPrimaryStorageBase$22$5$AjcClosure1(Object[] args) {
        
super(args);
    }


     public  Object run(Object[] args) {
        Object[] state = (Object[]) getState();
        AliyunEbsPrimaryStorageBase$22$5.handle_aroundBody0((AliyunEbsPrimaryStorageBase$22$5)args[0],(Map)state[1]);
        return null;
    }


}
