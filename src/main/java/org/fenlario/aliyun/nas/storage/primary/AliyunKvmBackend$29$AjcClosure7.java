/*
 * Adapts an around-advice call for the unmount callback into fail_aroundBody6, which then wraps
 * the failure body for CompletionSingleCallAspect.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$29$AjcClosure7 extends AroundClosure {
    public AliyunKvmBackend$29$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // The callback is taken from args[0], and the error code from state[1].
        AliyunKvmBackend$29.fail_aroundBody6((AliyunKvmBackend$29)args[0], (ErrorCode)state[1]);
        return null;
    }
}
