/*
 * Innermost failure closure: run takes the completion from args[0] and the error code from
 * state[1], the array built in fail_aroundBody6, and calls fail_aroundBody4.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$63$6$1$AjcClosure5 extends AroundClosure {
    public AliyunKvmBackend$63$6$1$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunKvmBackend$63$6$1.fail_aroundBody4((AliyunKvmBackend$63$6$1) args[0], (ErrorCode)state[1]);
        return null;
    }
}
