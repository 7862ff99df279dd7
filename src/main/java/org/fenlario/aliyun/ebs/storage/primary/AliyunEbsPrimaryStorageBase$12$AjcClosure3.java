/*
 * Captures the task and chain for the AsyncBackupAspect advice around run(); proceeding calls
 * run_aroundBody2, which adds the LogSafeAspect layer before the task body in run_aroundBody0
 * executes.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

// Around-closure that runs run() through LogSafeAspect.
public class AliyunEbsPrimaryStorageBase$12$AjcClosure3 extends AroundClosure{
    public AliyunEbsPrimaryStorageBase$12$AjcClosure3(Object[] args) {super(args);}

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunEbsPrimaryStorageBase$12.run_aroundBody2((AliyunEbsPrimaryStorageBase$12) args[0],
            (SyncTaskChain) state[1]);
        return null;
    }
}
