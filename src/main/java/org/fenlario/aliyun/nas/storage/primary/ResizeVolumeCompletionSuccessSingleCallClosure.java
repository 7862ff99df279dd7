/*
 * Closure that ResizeVolumeCompletion.success hands to the async-backup aspect; running it moves
 * on to the single-call layer.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class ResizeVolumeCompletionSuccessSingleCallClosure extends AroundClosure {
    public ResizeVolumeCompletionSuccessSingleCallClosure(Object[] state) {
        super(state);
    }

    /**
     * The response is read from the stored state[1].
     */
    public Object run(Object[] args) {
        ResizeVolumeCompletion.handleSuccessWithSingleCall((ResizeVolumeCompletion)args[0], (AliyunKvmBackend.ResizeVolumeRsp)state[1]);
        return null;
    }
}
