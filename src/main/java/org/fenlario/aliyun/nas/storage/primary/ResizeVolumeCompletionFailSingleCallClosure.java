/*
 * Closure that ResizeVolumeCompletion.fail hands to the async-backup aspect; running it moves on
 * to the single-call layer.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class ResizeVolumeCompletionFailSingleCallClosure extends AroundClosure {
    public ResizeVolumeCompletionFailSingleCallClosure(Object[] state) {
        super(state);
    }

    /**
     * The error code is read from the stored state.
     */
    public Object run(Object[] args) {
        ResizeVolumeCompletion.handleFailWithSingleCall((ResizeVolumeCompletion)args[0], (ErrorCode)state[1]);
        return null;
    }
}
