/*
 * Closure that $67$5.handle gives to AsyncBackupAspect. It takes the handler from args[0], the
 * error code from state[1] and the data map from state[2], then calls handle_aroundBody0.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$67$5$AjcClosure1 extends AroundClosure { 
    public AliyunKvmBackend$67$5$AjcClosure1(Object[] args) { 
        super(args); 
    } 
    public Object run(Object[] args) { 
        Object[] state = (Object[]) this.state; 
        AliyunKvmBackend$67$5.handle_aroundBody0((AliyunKvmBackend$67$5) args[0], (ErrorCode) state[1], (Map) state[2]); 
        return null; 
    } 
}
