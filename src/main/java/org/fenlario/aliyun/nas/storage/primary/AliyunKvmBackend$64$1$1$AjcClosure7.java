/*
 * Closure the async-backup advice runs for fail; it passes run's args[0] and the error code stored
 * at state[1] to fail_aroundBody6, which adds the single-call layer.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$64$1$1$AjcClosure7 extends AroundClosure {
    public AliyunKvmBackend$64$1$1$AjcClosure7(Object [] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        AliyunKvmBackend$64$1$1.fail_aroundBody6((AliyunKvmBackend$64$1$1) args[0], (ErrorCode) this.state[1]);
        return null;
    }
}
