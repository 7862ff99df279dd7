/*
 * Stores the delete task and its SyncTaskChain; when the surrounding advice proceeds, it hands
 * both to AliyunEbsPrimaryStorageBase$13.run_aroundBody0, with the task at index 0 and the chain
 * at index 1.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

// Around-closure that runs run_aroundBody0 of the task.
public class AliyunEbsPrimaryStorageBase$13$AjcClosure1 extends AroundClosure{
    public AliyunEbsPrimaryStorageBase$13$AjcClosure1(Object[] args) {super(args);}

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunEbsPrimaryStorageBase$13.run_aroundBody0((AliyunEbsPrimaryStorageBase$13) args[0],
            (SyncTaskChain) state[1]);
        return null;
    }
}
