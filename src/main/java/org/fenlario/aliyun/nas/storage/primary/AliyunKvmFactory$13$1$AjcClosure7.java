/*
 * Closure that fail hands to the async-backup around advice; running it enters fail_aroundBody6,
 * which adds the single-call advice layer.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmFactory$13$1$AjcClosure7 extends AroundClosure {
    public AliyunKvmFactory$13$1$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // args[0] gives the completion; state[1] holds the error code passed to fail.
        AliyunKvmFactory$13$1.fail_aroundBody6((AliyunKvmFactory$13$1) args[0], (ErrorCode) state[1]);
        return null;
    }
}
