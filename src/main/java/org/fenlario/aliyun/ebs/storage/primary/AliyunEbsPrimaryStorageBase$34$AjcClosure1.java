/*
 * Closure handed to the log-safe advice; its run proceeds into run_aroundBody0, which starts
 * volume creation from the snapshot using the chain taken from state[1].
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunEbsPrimaryStorageBase$34$AjcClosure1 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$34$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunEbsPrimaryStorageBase$34.run_aroundBody0((AliyunEbsPrimaryStorageBase$34)args[0], (SyncTaskChain)state[1]);
        return null;
    }
}
