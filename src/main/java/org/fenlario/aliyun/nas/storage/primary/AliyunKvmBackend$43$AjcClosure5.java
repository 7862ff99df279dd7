/*
 * Closure that an around advice runs to call AliyunKvmBackend$43.fail_aroundBody4; it always
 * returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$43$AjcClosure5 extends AroundClosure {
    public AliyunKvmBackend$43$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The target object comes from the run arguments, and the ErrorCode comes from state[1].
        AliyunKvmBackend$43.fail_aroundBody4((AliyunKvmBackend$43) args[0], (ErrorCode) state[1]);
        return null;
    }
}
