/*
 * Closure that AsyncBackupAspect advice runs to reach the error handler's body,
 * handle_aroundBody0.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$60$7$AjcClosure1 extends AroundClosure
{
    public AliyunKvmBackend$60$7$AjcClosure1(Object[] args)
    {
        super(args);
    }

    public Object run(Object[] args)
    {
        Object[] state = super.state;
        // The handler comes from the run arguments; the error code and the data map come from
        // slots 1 and 2 of the saved state, in the order handle packs them.
        AliyunKvmBackend$60$7.handle_aroundBody0((AliyunKvmBackend$60$7) args[0],
                (ErrorCode) state[1],
                (Map) state[2]);
        return null;
    }
}
