/*
 * AspectJ around-closure that the async-backup advice proceeds into to run the error handler's
 * body, with the handler taken from the run arguments and the error code and data map from slots 1
 * and 2 of the state array.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public  class AliyunEbsPrimaryStorageBase$22$6$AjcClosure1 extends AroundClosure {
    
public   AliyunEbsPrimaryStorageBase$22$6$AjcClosure1(Object[] args) {
        
super(args);
    }


     public  Object run(Object[] args) {
        Object[] state = (Object[]) getState();
        AliyunEbsPrimaryStorageBase$22$6.handle_aroundBody0((AliyunEbsPrimaryStorageBase$22$6)args[0],(ErrorCode)state[1],(Map)state[2]);
        return null;
    }


}
