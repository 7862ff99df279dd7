/*
 * Around closure that runs fail_aroundBody4 on the AliyunKvmFactory$6 in args[0], with the
 * ErrorCode taken from captured state element 1.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmFactory$6$AjcClosure5 extends AroundClosure {
    public AliyunKvmFactory$6$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AliyunKvmFactory$6.fail_aroundBody4((AliyunKvmFactory$6) args[0], (ErrorCode) this.state[1]);
        return null;
    }
}
