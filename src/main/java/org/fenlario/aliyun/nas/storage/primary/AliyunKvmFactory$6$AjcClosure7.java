/*
 * Around closure that runs fail_aroundBody6, the single-call wrapper, on the AliyunKvmFactory$6 in
 * args[0], with the ErrorCode from captured state.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmFactory$6$AjcClosure7 extends AroundClosure {
    public AliyunKvmFactory$6$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AliyunKvmFactory$6.fail_aroundBody6((AliyunKvmFactory$6) args[0], (ErrorCode) this.state[1]);
        return null;
    }
}
