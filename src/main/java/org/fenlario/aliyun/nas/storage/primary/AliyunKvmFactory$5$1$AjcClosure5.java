/*
 * Around closure that runs fail_aroundBody4 on the AliyunKvmFactory$5$1 in args[0], taking the
 * ErrorCode from captured state element 1, and returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmFactory$5$1$AjcClosure5 extends AroundClosure {
    public AliyunKvmFactory$5$1$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AliyunKvmFactory$5$1.fail_aroundBody4((AliyunKvmFactory$5$1) args[0], (ErrorCode) this.state[1]);
        return null;
    }
}
