/*
 * AspectJ around-closure that the single-call advice proceeds into on failure; it runs
 * fail_aroundBody4 with the error code from slot 1 of the state array, and that body advances the
 * chain.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public  class AliyunEbsPrimaryStorageBase$23$1$AjcClosure5 extends AroundClosure {
    
public   AliyunEbsPrimaryStorageBase$23$1$AjcClosure5(Object[] args) {
        
super(args);
    }


     public  Object run(Object[] args) {
        Object[] state = (Object[]) getState();
        AliyunEbsPrimaryStorageBase$23$1.fail_aroundBody4((AliyunEbsPrimaryStorageBase$23$1)args[0],(ErrorCode)state[1]);
        return null;
    }


}
