/*
 * When the single-call advice proceeds, calls the innermost success body of the host-lookup
 * completion with the captured mount property, returning null because that body is void.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$67$1$1$AjcClosure1 extends AroundClosure {
    public AliyunKvmBackend$67$1$1$AjcClosure1(Object[] args) {
        super(args);
    }
    
    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunKvmBackend$67$1$1.success_aroundBody0((AliyunKvmBackend$67$1$1)args[0], (CreateMountDomainProperty)state[1]);
        return null;
    }
}
