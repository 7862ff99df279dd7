/*
 * Around closure that runs run_aroundBody0, the unmount body, on the AliyunKvmFactory$5 in
 * args[0], with the SyncTaskChain from captured state element 1.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunKvmFactory$5$AjcClosure1 extends AroundClosure {
    public AliyunKvmFactory$5$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AliyunKvmFactory$5.run_aroundBody0((AliyunKvmFactory$5) args[0], (SyncTaskChain) this.state[1]);
        return null;
    }
}
