/*
 * Lets the around advice of LogSafeAspect run the task body of AliyunEbsPrimaryStorageBase$21. Run
 * takes the task from args[0] and the SyncTaskChain from state slot 1, then returns null.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunEbsPrimaryStorageBase$21$AjcClosure1 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$21$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunEbsPrimaryStorageBase$21.run_aroundBody0((AliyunEbsPrimaryStorageBase$21) args[0],
                                                       (SyncTaskChain) state[1]);
        return null;
    }
}
