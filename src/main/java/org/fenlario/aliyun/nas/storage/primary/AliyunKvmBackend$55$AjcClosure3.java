/*
 * Adapts AliyunKvmBackend$55.run_aroundBody2 to an AroundClosure: run takes the receiver from the
 * args it is given and a SyncTaskChain from state[1] of the array stored at construction, then
 * returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunKvmBackend$55$AjcClosure3 extends AroundClosure {
    public AliyunKvmBackend$55$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        AliyunKvmBackend$55.run_aroundBody2((AliyunKvmBackend$55)args[0], (SyncTaskChain)state[1]);
        return null;
    }
}
