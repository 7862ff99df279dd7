/*
 * Like AjcClosure1 for this task, but it calls AliyunKvmBackend$65.run_aroundBody2, passing the
 * task from args[0] and the SyncTaskChain from state[1].
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunKvmBackend$65$AjcClosure3 extends AroundClosure {
    public AliyunKvmBackend$65$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        AliyunKvmBackend$65.run_aroundBody2((AliyunKvmBackend$65) args[0], (SyncTaskChain) this.state[1]);
        return null;
    }
}
