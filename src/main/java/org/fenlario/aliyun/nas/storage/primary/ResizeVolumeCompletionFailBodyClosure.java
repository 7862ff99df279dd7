/*
 * Closure that the single-call aspect runs to reach ResizeVolumeCompletion.handleFail.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class ResizeVolumeCompletionFailBodyClosure extends AroundClosure {
    public ResizeVolumeCompletionFailBodyClosure(Object[] state) {
        super(state);
    }

    /**
     * The completion comes from args[0] and the error code from the stored state[1].
     */
    public Object run(Object[] args) {
        ResizeVolumeCompletion.handleFail((ResizeVolumeCompletion)args[0], (ErrorCode)state[1]);
        return null;
    }
}
