/*
 * Innermost closure of the chain task: run passes the task from args[0] and the chain from
 * state[1] to run_aroundBody0, which starts the template creation, and returns null.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunEbsPrimaryStorageBase$7$AjcClosure1 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$7$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunEbsPrimaryStorageBase$7.run_aroundBody0((AliyunEbsPrimaryStorageBase$7) args[0], (SyncTaskChain) state[1]);
        return null;
    }
}
