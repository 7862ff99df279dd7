/*
 * Forwards an around-advice call to the second run body of the backup-storage selection task, the
 * one that adds log-safe advice. It returns null.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunEbsPrimaryStorageBase$42$AjcClosure3 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$42$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunEbsPrimaryStorageBase$42.run_aroundBody2((AliyunEbsPrimaryStorageBase$42) args[0], (SyncTaskChain) state[1]);
        return null;
    }
}
