/*
 * Closure that $67$4.handle gives to AsyncBackupAspect. Running it takes the handler from args[0]
 * and the data map from state[1], then calls handle_aroundBody0, which reports the filled reply.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$67$4$AjcClosure1 extends AroundClosure { 
    public AliyunKvmBackend$67$4$AjcClosure1(Object[] args) { 
        super(args); 
    } 
    public Object run(Object[] args) { 
        Object[] state = (Object[]) this.state; 
        AliyunKvmBackend$67$4.handle_aroundBody0((AliyunKvmBackend$67$4) args[0], (Map) state[1]); 
        return null; 
    } 
}
