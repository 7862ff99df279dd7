/*
 * Around closure used by fail() under AsyncBackupAspect's advice. It calls fail_aroundBody6, which
 * wraps the failure in CompletionSingleCallAspect's advice with the ErrorCode from state[1].
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$65$1$AjcClosure7 extends AroundClosure {
    public AliyunKvmBackend$65$1$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        AliyunKvmBackend$65$1.fail_aroundBody6((AliyunKvmBackend$65$1) args[0], (ErrorCode) this.state[1]);
        return null;
    }
}
