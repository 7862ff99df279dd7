/*
 * Outer closure for AliyunKvmBackend$39.run. It casts array[0] to the task and state[1] to the
 * SyncTaskChain, then calls run_aroundBody2, which adds the LogSafeAspect layer.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunKvmBackend$39$AjcClosure3 extends AroundClosure
{
    public AliyunKvmBackend$39$AjcClosure3(final Object[] array) {
        super(array);
    }
    
    public Object run(final Object[] array) {
        final Object[] state = super.state;
        AliyunKvmBackend$39.run_aroundBody2((AliyunKvmBackend$39)array[0], (SyncTaskChain)state[1]);
        return null;
    }
}
