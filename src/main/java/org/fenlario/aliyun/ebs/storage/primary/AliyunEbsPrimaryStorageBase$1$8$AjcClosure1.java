/*
 * Around closure through which the AsyncBackup advice runs the done handler's body. It takes the
 * handler from args[0] and the flow data map from the stored state[1].
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunEbsPrimaryStorageBase$1$8$AjcClosure1 extends AroundClosure   
{
    public AliyunEbsPrimaryStorageBase$1$8$AjcClosure1(Object[] args) { 
        super(args); 
    }
    public Object run(Object[] args) {   
        Object[] state = ((Object[]) this.state);    
        AliyunEbsPrimaryStorageBase$1$8.handle_aroundBody0((AliyunEbsPrimaryStorageBase$1$8)args[0], (java.util.Map)state[1]);   
        return null;
    }
}
