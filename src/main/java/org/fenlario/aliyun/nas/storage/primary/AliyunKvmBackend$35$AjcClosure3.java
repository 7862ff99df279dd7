/*
 * Proceed step for the async-backup advice in run, calling run_aroundBody2 to add the log-safe
 * layer.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunKvmBackend$35$AjcClosure3 extends AroundClosure {
    public AliyunKvmBackend$35$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // state is the array built in run: slot 0 holds the task and slot 1 the chain.
        Object[] state = (Object[]) this.state;
        AliyunKvmBackend$35.run_aroundBody2((AliyunKvmBackend$35) args[0], (SyncTaskChain) state[1]);
        return null;
    }
}
