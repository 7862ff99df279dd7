/*
 * Closure run by CompletionSingleCallAspect advice in fail_aroundBody6; it calls fail_aroundBody4,
 * which fails the caller and then advances the chain.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$62$1$AjcClosure5 extends AroundClosure
{
    public AliyunKvmBackend$62$1$AjcClosure5(Object[] args)
    {
        super(args);
    }

    public Object run(Object[] args)
    {
        Object[] state = super.state;
        // The error code comes from slot 1 of the saved state, where fail_aroundBody6 placed it.
        AliyunKvmBackend$62$1.fail_aroundBody4((AliyunKvmBackend$62$1) args[0],
                (ErrorCode) state[1]);
        return null;
    }
}
