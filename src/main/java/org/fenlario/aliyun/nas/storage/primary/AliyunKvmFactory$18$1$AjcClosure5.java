/*
 * Proceed step for the single-call advice on the upload completion's failure. When that advice
 * proceeds, run passes the error code from slot 1 of its state to failBody4, which fails the flow.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmFactory$18$1$AjcClosure5 extends AroundClosure {
    public AliyunKvmFactory$18$1$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override public Object run(Object[] args) {
        Object[] state = ((Object[])this.state);
        AliyunKvmFactory$18$1.failBody4 ((AliyunKvmFactory$18$1) args[0], (ErrorCode)state[1]);
        return null;
    }
}
