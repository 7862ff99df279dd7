/*
 * Around closure that runs run_aroundBody2, which adds the LogSafeAspect advice, on the
 * AliyunKvmFactory$5 in args[0], with the SyncTaskChain from captured state.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunKvmFactory$5$AjcClosure3 extends AroundClosure {
    public AliyunKvmFactory$5$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AliyunKvmFactory$5.run_aroundBody2((AliyunKvmFactory$5) args[0], (SyncTaskChain) this.state[1]);
        return null;
    }
}
