/*
 * Closure that fail() hands to AsyncBackupAspect; proceeding runs fail_aroundBody6, which wraps
 * the fail body in single-call advice.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$64$3$1$AjcClosure7 extends AroundClosure
{
    public AliyunKvmBackend$64$3$1$AjcClosure7(final Object[] array) {
        super(array);
    }
    
    @Override
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        // Slot 1 of the state array built in fail() holds the ErrorCode.
        AliyunKvmBackend$64$3$1.fail_aroundBody6((AliyunKvmBackend$64$3$1)args[0], (ErrorCode)state[1]);
        return null;
    }
}
