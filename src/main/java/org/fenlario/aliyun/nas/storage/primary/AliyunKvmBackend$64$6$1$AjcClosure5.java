/*
 * Around-advice closure for the innermost failure body: the completion comes from the run
 * arguments and the error code from slot 1 of the stored state.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$64$6$1$AjcClosure5 extends AroundClosure {
    public AliyunKvmBackend$64$6$1$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AliyunKvmBackend$64$6$1.fail_aroundBody4((AliyunKvmBackend$64$6$1) args[0], (ErrorCode) state[1]);
        return null;
    }
}
