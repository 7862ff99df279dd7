/*
 * Around closure that, when run, calls AliyunKvmBackend$67$3$1.success_aroundBody0 with the
 * completion from args[0], which advances the unmount step's trigger.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$67$3$1$AjcClosure1 extends AroundClosure { 
    public AliyunKvmBackend$67$3$1$AjcClosure1(Object[] args) { 
        super(args); 
    } 
    public Object run(Object[] args) { 
        Object[] state = (Object[]) this.state; 
        AliyunKvmBackend$67$3$1.success_aroundBody0((AliyunKvmBackend$67$3$1) args[0]); 
        return null; 
    } 
}
