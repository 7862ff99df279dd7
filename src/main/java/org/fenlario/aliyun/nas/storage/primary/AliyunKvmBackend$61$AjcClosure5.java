/*
 * Closure run by CompletionSingleCallAspect advice in fail_aroundBody6; it calls fail_aroundBody4,
 * which fails the wrapped completion.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$61$AjcClosure5 extends AroundClosure
{
    public AliyunKvmBackend$61$AjcClosure5(Object[] args)
    {
        super(args);
    }

    public Object run(Object[] args)
    {
        Object[] state = super.state;
        // The error code comes from slot 1 of the saved state, where fail_aroundBody6 placed it.
        AliyunKvmBackend$61.fail_aroundBody4((AliyunKvmBackend$61) args[0],
                (ErrorCode) state[1]);
        return null;
    }
}
