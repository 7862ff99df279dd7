/*
 * Second failure-path proceed closure for AliyunKvmFactory$3. The error code must sit in slot 1 of
 * the constructor array, because run reads it from the state rather than from its arguments.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

/**
 * Runs fail_aroundBody6 of $3, passing the ErrorCode stored at index 1.
 */
public class AliyunKvmFactory$3$AjcClosure7 extends AroundClosure {
    public AliyunKvmFactory$3$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override public Object run(Object[] args) {
        Object[] state = ((Object[])this.state);
        AliyunKvmFactory$3.fail_aroundBody6 ((AliyunKvmFactory$3) args[0], (ErrorCode)state[1]);
        return null;
    }
}
