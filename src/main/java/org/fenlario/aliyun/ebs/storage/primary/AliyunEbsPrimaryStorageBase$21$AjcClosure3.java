/*
 * Lets the async backup around advice in run execute run_aroundBody2, which adds the log-safe
 * layer. Run takes the task from args[0] and the chain from state slot 1.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunEbsPrimaryStorageBase$21$AjcClosure3 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$21$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunEbsPrimaryStorageBase$21.run_aroundBody2((AliyunEbsPrimaryStorageBase$21) args[0],
                                                       (SyncTaskChain) state[1]);
        return null;
    }
}
