/*
 * Around closure through which LogSafeAspect reaches the chain task's real body, run_aroundBody0,
 * taking the task from args[0] and the chain from state[1].
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunNasPrimaryStorageBase$19$AjcClosure1 extends AroundClosure {
    public AliyunNasPrimaryStorageBase$19$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunNasPrimaryStorageBase$19.run_aroundBody0((AliyunNasPrimaryStorageBase$19)args[0],(SyncTaskChain) state[1]);
        return null;
    }
}
