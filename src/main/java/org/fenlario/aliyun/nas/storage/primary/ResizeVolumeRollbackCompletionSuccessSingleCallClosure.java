/*
 * Closure that calls AliyunKvmBackend$59$3$1.success_aroundBody2 with the completion from args[0].
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class ResizeVolumeRollbackCompletionSuccessSingleCallClosure extends AroundClosure {
    public ResizeVolumeRollbackCompletionSuccessSingleCallClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        // Returns null because the body has no result.
        AliyunKvmBackend$59$3$1.success_aroundBody2((AliyunKvmBackend$59$3$1)args[0]);
        return null;
    }
}
