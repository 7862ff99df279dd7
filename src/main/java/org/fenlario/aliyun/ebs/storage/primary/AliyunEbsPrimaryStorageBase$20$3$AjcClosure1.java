/*
 * Closure that AsyncBackupAspect's around advice runs to reach the body of handler $20$3. It takes
 * the handler from the run arguments and the data map from slot 1 of the captured state.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunEbsPrimaryStorageBase$20$3$AjcClosure1 extends AroundClosure { 
    
    public AliyunEbsPrimaryStorageBase$20$3$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        AliyunEbsPrimaryStorageBase$20$3.handle_aroundBody0((AliyunEbsPrimaryStorageBase$20$3)args[0], (Map) state[1]);return null;
    }
    
}
