/*
 * Proceed step for the log-safe advice in run_aroundBody2, calling run_aroundBody0.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunKvmBackend$35$AjcClosure1 extends AroundClosure {
    public AliyunKvmBackend$35$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The target comes from the advice's array, and the task chain from slot 1 of the
        // constructor's array.
        AliyunKvmBackend$35.run_aroundBody0((AliyunKvmBackend$35) args[0], (SyncTaskChain) state[1]);
        return null;
    }
}
