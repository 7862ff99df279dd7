/*
 * Captures the task and its SyncTaskChain so the LogSafeAspect advice can proceed into
 * run_aroundBody0, which builds the reply and completion and starts the download through the base
 * class.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

// Around-closure that runs the body of run().
public class AliyunEbsPrimaryStorageBase$12$AjcClosure1 extends AroundClosure{
    public AliyunEbsPrimaryStorageBase$12$AjcClosure1(Object[] args) {super(args);}

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunEbsPrimaryStorageBase$12.run_aroundBody0((AliyunEbsPrimaryStorageBase$12) args[0],
            (SyncTaskChain) state[1]);
        return null;
    }
}
