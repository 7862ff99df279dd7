/*
 * Outer around-closure for the snapshot-deletion task; when the async-backup advice proceeds, it
 * calls run_aroundBody2, which then applies the log-safe advice.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public
class AliyunKvmBackend$62$AjcClosure3 extends AroundClosure {
    public AliyunKvmBackend$62$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // The task is read from the run arguments and the chain from the stored state; null is
        // returned because the body is void.
        AliyunKvmBackend$62.run_aroundBody2((AliyunKvmBackend$62) args[0],(org.fenlario.core.thread.SyncTaskChain) state[1]);
        return null;
    }
}
