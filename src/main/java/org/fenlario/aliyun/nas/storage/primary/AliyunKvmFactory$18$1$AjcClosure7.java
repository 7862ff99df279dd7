/*
 * Proceed step for the backup advice around the upload completion's failure. run hands the error
 * code from slot 1 of its state to failBody6, which wraps the call in single-call advice.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmFactory$18$1$AjcClosure7 extends AroundClosure {
    public AliyunKvmFactory$18$1$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override public Object run(Object[] args) {
        Object[] state = ((Object[])this.state);
        AliyunKvmFactory$18$1.failBody6 ((AliyunKvmFactory$18$1) args[0], (ErrorCode)state[1]);
        return null;
    }
}
