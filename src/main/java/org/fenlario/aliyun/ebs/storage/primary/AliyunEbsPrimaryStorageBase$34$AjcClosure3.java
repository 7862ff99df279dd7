/*
 * run() passes this closure to the async-backup advice; it proceeds into run_aroundBody2, which
 * adds the log-safe layer before the task body runs.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunEbsPrimaryStorageBase$34$AjcClosure3 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$34$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunEbsPrimaryStorageBase$34.run_aroundBody2((AliyunEbsPrimaryStorageBase$34)args[0], (SyncTaskChain)state[1]);
        return null;
    }
}
