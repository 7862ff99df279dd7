/*
 * Around-advice closure for the outer failure body: the completion comes from the run arguments
 * and the error code from slot 1 of the stored state.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$64$7$1$AjcClosure7 extends AroundClosure {
    public AliyunKvmBackend$64$7$1$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AliyunKvmBackend$64$7$1.fail_aroundBody6((AliyunKvmBackend$64$7$1) args[0], (ErrorCode) state[1]);
        return null;
    }
}
