/*
 * Around closure through which the AsyncBackup advice runs the error handler's body. It takes the
 * handler from args[0], the error code from state[1] and the data map from state[2].
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunEbsPrimaryStorageBase$1$9$AjcClosure1 extends AroundClosure   
{
    public AliyunEbsPrimaryStorageBase$1$9$AjcClosure1(Object[] args) { 
        super(args); 
    }
    public Object run(Object[] args) {   
        Object[] state = ((Object[]) this.state);    
        AliyunEbsPrimaryStorageBase$1$9.handle_aroundBody0((AliyunEbsPrimaryStorageBase$1$9)args[0], (org.fenlario.header.errorcode.ErrorCode)state[1], (java.util.Map)state[2]);   
        return null;
    }
}
