/*
 * Lets the AspectJ around advice wrapping the delete task's run resume its next stage,
 * run_aroundBody2, with the task and its chain.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunEbsBackupStorageBase$4$AjcClosure3 extends AroundClosure {
    public AliyunEbsBackupStorageBase$4$AjcClosure3(Object[] os) {
        super(os);
    }

    public Object run(Object[] os) {
        Object[] state = super.state;
        // The task comes from the array passed to run, and the chain comes from slot 1 of the
        // array captured at construction.
        AliyunEbsBackupStorageBase$4.run_aroundBody2((AliyunEbsBackupStorageBase$4) os[0], (SyncTaskChain) state[1]);
        return null;
    }
}
