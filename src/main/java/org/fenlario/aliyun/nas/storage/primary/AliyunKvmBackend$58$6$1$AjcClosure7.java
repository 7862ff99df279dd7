/*
 * Around-advice closure for the unmount failure path: it runs the fail body that wraps the trigger
 * call in the single-call advice.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$58$6$1$AjcClosure7 extends AroundClosure {
    public AliyunKvmBackend$58$6$1$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunKvmBackend$58$6$1.fail_aroundBody6((AliyunKvmBackend$58$6$1) args[0], (ErrorCode) state[1]);
        return null;
    }
}
