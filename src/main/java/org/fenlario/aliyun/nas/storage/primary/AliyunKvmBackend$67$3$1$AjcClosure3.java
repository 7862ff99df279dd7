/*
 * Closure that success() gives to AsyncBackupAspect. Running it calls success_aroundBody2, which
 * wraps AjcClosure1 in CompletionSingleCallAspect's advice.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$67$3$1$AjcClosure3 extends AroundClosure { 
    public AliyunKvmBackend$67$3$1$AjcClosure3(Object[] args) { 
        super(args); 
    } 
    public Object run(Object[] args) { 
        Object[] state = (Object[]) this.state; 
        AliyunKvmBackend$67$3$1.success_aroundBody2((AliyunKvmBackend$67$3$1) args[0]); 
        return null; 
    } 
}
