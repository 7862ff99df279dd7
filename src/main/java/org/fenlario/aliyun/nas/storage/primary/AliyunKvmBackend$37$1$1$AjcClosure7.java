/*
 * Proceed step for the async-backup advice in fail, calling fail_aroundBody6.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$37$1$1$AjcClosure7 extends AroundClosure {
    public AliyunKvmBackend$37$1$1$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The ErrorCode comes from slot 1 of the array that fail built.
        AliyunKvmBackend$37$1$1.fail_aroundBody6((AliyunKvmBackend$37$1$1) args[0], (ErrorCode) state[1]);
        return null;
    }
}
