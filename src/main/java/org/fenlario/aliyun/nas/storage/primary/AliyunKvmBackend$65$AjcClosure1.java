/*
 * Around closure that, once the advice proceeds, calls AliyunKvmBackend$65.run_aroundBody0 with
 * the task from args[0] and the SyncTaskChain held at state[1].
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunKvmBackend$65$AjcClosure1 extends AroundClosure {
    public AliyunKvmBackend$65$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        AliyunKvmBackend$65.run_aroundBody0((AliyunKvmBackend$65) args[0], (SyncTaskChain) this.state[1]);
        return null;
    }
}
