/*
 * Lets async-backup advice continue into run_aroundBody2, which adds log-safe advice. The task
 * comes from run's argument array and the chain from the captured array, index 1.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunEbsPrimaryStorageBase$3$AjcClosure3 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$3$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AliyunEbsPrimaryStorageBase$3.run_aroundBody2((AliyunEbsPrimaryStorageBase$3) args[0], (SyncTaskChain) state[1]);
        return null;
    }
}
