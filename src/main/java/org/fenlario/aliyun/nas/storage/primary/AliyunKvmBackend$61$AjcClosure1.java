/*
 * Closure run by CompletionSingleCallAspect advice in success_aroundBody2; it calls
 * success_aroundBody0, which completes the wrapped completion.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$61$AjcClosure1 extends AroundClosure
{
    public AliyunKvmBackend$61$AjcClosure1(Object[] args)
    {
        super(args);
    }

    public Object run(Object[] args)
    {
        Object[] state = super.state;
        // The callback is taken from the run arguments, not from the saved state.
        AliyunKvmBackend$61.success_aroundBody0((AliyunKvmBackend$61) args[0]);
        return null;
    }
}
