/*
 * Closure run by AsyncBackupAspect advice in fail; it calls fail_aroundBody6 with the error code.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$61$AjcClosure7 extends AroundClosure
{
    public AliyunKvmBackend$61$AjcClosure7(Object[] args)
    {
        super(args);
    }

    public Object run(Object[] args)
    {
        Object[] state = super.state;
        // Slot 1 of the saved state holds the error code that fail packed.
        AliyunKvmBackend$61.fail_aroundBody6((AliyunKvmBackend$61) args[0],
                (ErrorCode) state[1]);
        return null;
    }
}
