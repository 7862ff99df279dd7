/*
 * Closure for the innermost failure step of AliyunKvmFactory$14$1; running it calls
 * fail_aroundBody4, which fails the trigger with the stored error code.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmFactory$14$1$AjcClosure5 extends AroundClosure {
    public AliyunKvmFactory$14$1$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] is the ErrorCode captured when fail_aroundBody6 built this closure.
        AliyunKvmFactory$14$1.fail_aroundBody4((AliyunKvmFactory$14$1) args[0], (ErrorCode) state[1]);
        return null;
    }
}
