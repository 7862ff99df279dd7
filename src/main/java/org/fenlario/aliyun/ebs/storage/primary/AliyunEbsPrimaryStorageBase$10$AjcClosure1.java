/*
 * Around closure through which the AsyncBackup advice runs the done handler's body. It takes the
 * handler from args[0] and the flow data map from state[1].
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunEbsPrimaryStorageBase$10$AjcClosure1 extends AroundClosure   
{
    public AliyunEbsPrimaryStorageBase$10$AjcClosure1(Object[] args) { 
        super(args); 
    }
    public Object run(Object[] args) {   
        Object[] state = ((Object[]) this.state);    
        AliyunEbsPrimaryStorageBase$10.handle_aroundBody0((AliyunEbsPrimaryStorageBase$10)args[0], (java.util.Map)state[1]);   
        return null;
    }
}
