/*
 * Outer closure used by the async-backup advice: run passes the task and chain to run_aroundBody2,
 * which adds the log-safe advice layer, and returns null.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunEbsPrimaryStorageBase$7$AjcClosure3 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$7$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunEbsPrimaryStorageBase$7.run_aroundBody2((AliyunEbsPrimaryStorageBase$7) args[0], (SyncTaskChain) state[1]);
        return null;
    }
}
