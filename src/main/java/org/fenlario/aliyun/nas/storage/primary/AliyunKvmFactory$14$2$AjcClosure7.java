/*
 * Closure passed to the async-backup around advice on failure of AliyunKvmFactory$14$2; running it
 * enters fail_aroundBody6.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmFactory$14$2$AjcClosure7 extends AroundClosure {
    public AliyunKvmFactory$14$2$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // args[0] gives the completion; state[1] holds the error code passed to fail.
        AliyunKvmFactory$14$2.fail_aroundBody6((AliyunKvmFactory$14$2) args[0], (ErrorCode) state[1]);
        return null;
    }
}
