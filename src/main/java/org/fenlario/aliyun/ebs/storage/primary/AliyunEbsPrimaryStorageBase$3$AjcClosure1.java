/*
 * Lets advice resume the instantiation task's core body: the task comes from run's argument array,
 * and the chain comes from the array captured at construction, index 1.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunEbsPrimaryStorageBase$3$AjcClosure1 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$3$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AliyunEbsPrimaryStorageBase$3.run_aroundBody0((AliyunEbsPrimaryStorageBase$3) args[0], (SyncTaskChain) state[1]);
        return null;
    }
}
