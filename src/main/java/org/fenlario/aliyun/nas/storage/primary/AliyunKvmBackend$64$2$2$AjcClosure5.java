/*
 * Closure for an around advice; run passes run's args[0] and the error code stored at state[1] to
 * AliyunKvmBackend$64$2$2.fail_aroundBody4, returning null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$64$2$2$AjcClosure5 extends AroundClosure {
    public AliyunKvmBackend$64$2$2$AjcClosure5(Object [] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        AliyunKvmBackend$64$2$2.fail_aroundBody4((AliyunKvmBackend$64$2$2) args[0], (ErrorCode) this.state[1]);
        return null;
    }
}
