/*
 * AspectJ around-closure the async-backup advice proceeds into on failure; it runs
 * fail_aroundBody6 with the error code from state slot 1, which passes the call on to the
 * single-call advice.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public  class AliyunEbsPrimaryStorageBase$23$1$AjcClosure7 extends AroundClosure {
    
public   AliyunEbsPrimaryStorageBase$23$1$AjcClosure7(Object[] args) {
        
super(args);
    }


     public  Object run(Object[] args) {
        Object[] state = (Object[]) getState();
        AliyunEbsPrimaryStorageBase$23$1.fail_aroundBody6((AliyunEbsPrimaryStorageBase$23$1)args[0],(ErrorCode)state[1]);
        return null;
    }


}
