/*
 * Innermost AspectJ around-closure for the snapshot-deletion task; it runs the plain task body,
 * run_aroundBody0, when the log-safe advice proceeds.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public
class AliyunKvmBackend$62$AjcClosure1 extends AroundClosure {
    public AliyunKvmBackend$62$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // The task comes from the run arguments and the chain from the stored state; the body is
        // void, so null is returned.
        AliyunKvmBackend$62.run_aroundBody0((AliyunKvmBackend$62) args[0],(org.fenlario.core.thread.SyncTaskChain) state[1]);
        return null;
    }
}
