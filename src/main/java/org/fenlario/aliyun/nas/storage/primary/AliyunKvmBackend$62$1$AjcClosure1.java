/*
 * Closure run by CompletionSingleCallAspect advice in success_aroundBody2; it calls
 * success_aroundBody0, which reports to the caller and advances the chain.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$62$1$AjcClosure1 extends AroundClosure
{
    public AliyunKvmBackend$62$1$AjcClosure1(Object[] args)
    {
        super(args);
    }

    public Object run(Object[] args)
    {
        Object[] state = super.state;
        // The callback is taken from the run arguments, not from the saved state.
        AliyunKvmBackend$62$1.success_aroundBody0((AliyunKvmBackend$62$1) args[0]);
        return null;
    }
}
