/*
 * Closure that calls AliyunKvmBackend$59$3$1.fail_aroundBody4 with the completion from args[0].
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class ResizeVolumeRollbackCompletionFailBodyClosure extends AroundClosure {
    public ResizeVolumeRollbackCompletionFailBodyClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        // The error code is read from the stored state, not from args.
        AliyunKvmBackend$59$3$1.fail_aroundBody4((AliyunKvmBackend$59$3$1)args[0], (ErrorCode)state[1]);
        return null;
    }
}
