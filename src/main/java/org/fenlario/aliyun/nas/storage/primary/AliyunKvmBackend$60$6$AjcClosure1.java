/*
 * Closure that AsyncBackupAspect advice runs to reach the done handler's body, handle_aroundBody0.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$60$6$AjcClosure1 extends AroundClosure
{
    public AliyunKvmBackend$60$6$AjcClosure1(Object[] args)
    {
        super(args);
    }

    public Object run(Object[] args)
    {
        Object[] state = super.state;
        // The handler comes from the run arguments and the data map from slot 1 of the saved
        // state.
        AliyunKvmBackend$60$6.handle_aroundBody0((AliyunKvmBackend$60$6) args[0], (Map) state[1]);
        return null;
    }
}
