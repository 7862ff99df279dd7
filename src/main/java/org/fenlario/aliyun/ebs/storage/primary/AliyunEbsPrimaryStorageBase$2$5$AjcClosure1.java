/*
 * Closure that AsyncBackupAspect's around advice runs to reach the body of the $2$5 handler. It
 * takes the handler from the run arguments and the data map from slot 1 of the captured state.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunEbsPrimaryStorageBase$2$5$AjcClosure1 extends AroundClosure { 
    
    public AliyunEbsPrimaryStorageBase$2$5$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        AliyunEbsPrimaryStorageBase$2$5.handle_aroundBody0((AliyunEbsPrimaryStorageBase$2$5)args[0], (Map) state[1]);return null;
    }
    
}
