/*
 * Closure that the single-call aspect runs to reach ResizeVolumeCompletion.handleSuccess.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class ResizeVolumeCompletionSuccessBodyClosure extends AroundClosure {
    public ResizeVolumeCompletionSuccessBodyClosure(Object[] state) {
        super(state);
    }

    /**
     * The response is read from the stored state[1].
     */
    public Object run(Object[] args) {
        ResizeVolumeCompletion.handleSuccess((ResizeVolumeCompletion)args[0], (AliyunKvmBackend.ResizeVolumeRsp)state[1]);
        return null;
    }
}
