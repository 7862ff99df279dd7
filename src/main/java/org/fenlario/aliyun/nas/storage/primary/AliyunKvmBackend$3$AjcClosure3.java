/*
 * Adapts an around-advice call for the is-mounted callback into success_aroundBody2, which adds
 * the single-call wrapping.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$3$AjcClosure3 extends AroundClosure {
    public AliyunKvmBackend$3$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // The callback comes from args[0] and the reply from captured state slot 1.
        AliyunKvmBackend$3.success_aroundBody2((AliyunKvmBackend$3)args[0], (AliyunKvmBackend.IsMountRsp)state[1]);
        return null;
    }
}
