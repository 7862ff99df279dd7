/*
 * Innermost closure for AliyunKvmBackend$39.run. It takes the task from the proceed argument
 * array[0] and the chain from captured state[1], calls run_aroundBody0 and returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunKvmBackend$39$AjcClosure1 extends AroundClosure
{
    public AliyunKvmBackend$39$AjcClosure1(final Object[] array) {
        super(array);
    }
    
    public Object run(final Object[] array) {
        final Object[] state = super.state;
        AliyunKvmBackend$39.run_aroundBody0((AliyunKvmBackend$39)array[0], (SyncTaskChain)state[1]);
        return null;
    }
}
