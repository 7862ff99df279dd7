/*
 * Around-advice closure that runs the innermost success body of the volume mount completion, which
 * stores the mount and advances the flow.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$64$3$1$AjcClosure1 extends AroundClosure
{
    public AliyunKvmBackend$64$3$1$AjcClosure1(final Object[] array) {
        super(array);
    }
    
    @Override
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        // The target comes from the proceed arguments; the mount result comes from slot 1 of the
        // captured state.
        AliyunKvmBackend$64$3$1.success_aroundBody0((AliyunKvmBackend$64$3$1)args[0], (CreateMountDomainProperty)state[1]);
        return null;
    }
}
