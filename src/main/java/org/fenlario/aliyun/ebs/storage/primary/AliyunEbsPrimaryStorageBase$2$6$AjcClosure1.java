/*
 * Closure that AsyncBackupAspect's around advice runs to reach the body of the $2$6 error handler.
 * It takes the handler from the run arguments, the ErrorCode from slot 1 of the captured state and
 * the data map from slot 2.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunEbsPrimaryStorageBase$2$6$AjcClosure1 extends AroundClosure { 
    
    public AliyunEbsPrimaryStorageBase$2$6$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        AliyunEbsPrimaryStorageBase$2$6.handle_aroundBody0((AliyunEbsPrimaryStorageBase$2$6)args[0], (ErrorCode) state[1],(Map) state[2]);return null;
    }
    
}
