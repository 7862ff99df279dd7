/*
 * Around-advice closure whose run takes the owning object from the passed arguments and the sync
 * task chain from the stored state, then calls run_aroundBody0 with them and returns null.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunEbsPrimaryStorageBase$16$AjcClosure1 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$16$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunEbsPrimaryStorageBase$16.run_aroundBody0((AliyunEbsPrimaryStorageBase$16) args[0], (SyncTaskChain) state[1]);
        return null;
    }
}
