/*
 * Forwards an around-advice call to the first run body of the commit task. It takes the task from
 * args and the chain from state, and returns null.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunEbsPrimaryStorageBase$43$AjcClosure1 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$43$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunEbsPrimaryStorageBase$43.run_aroundBody0((AliyunEbsPrimaryStorageBase$43) args[0], (SyncTaskChain) state[1]);
        return null;
    }
}
