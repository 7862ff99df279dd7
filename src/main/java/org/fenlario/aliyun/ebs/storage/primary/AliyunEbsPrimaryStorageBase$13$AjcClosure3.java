/*
 * Stores the delete task and its SyncTaskChain for the advice around run(); proceeding passes both
 * to AliyunEbsPrimaryStorageBase$13.run_aroundBody2, reading the chain from index 1 of the
 * captured array.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

// Around-closure that runs run_aroundBody2 of the task.
public class AliyunEbsPrimaryStorageBase$13$AjcClosure3 extends AroundClosure{
    public AliyunEbsPrimaryStorageBase$13$AjcClosure3(Object[] args) {super(args);}

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunEbsPrimaryStorageBase$13.run_aroundBody2((AliyunEbsPrimaryStorageBase$13) args[0],
            (SyncTaskChain) state[1]);
        return null;
    }
}
