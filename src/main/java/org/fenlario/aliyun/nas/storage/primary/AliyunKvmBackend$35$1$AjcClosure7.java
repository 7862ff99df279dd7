/*
 * Around closure for the enclosing task's failure path: run passes args[0] as the task and the
 * error code in captured state slot 1 to fail_aroundBody6.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$35$1$AjcClosure7 extends AroundClosure {
    public AliyunKvmBackend$35$1$AjcClosure7(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state2 = this.state;
        AliyunKvmBackend$35$1.fail_aroundBody6((AliyunKvmBackend$35$1) args[0], (ErrorCode) state2[1]);
        return null;
    }
}
