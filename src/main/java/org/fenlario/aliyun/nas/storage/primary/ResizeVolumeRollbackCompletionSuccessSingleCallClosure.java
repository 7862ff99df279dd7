package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Run around success(); passes on to the single-call wrapper, not straight to handleSuccess.
 */
public class ResizeVolumeRollbackCompletionSuccessSingleCallClosure extends AroundClosure {
    public ResizeVolumeRollbackCompletionSuccessSingleCallClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        ResizeVolumeRollbackCompletion.handleSuccessWithSingleCall((org.fenlario.aliyun.nas.storage.primary.ResizeVolumeRollbackCompletion)args[0]);
        return null;
    }
}
