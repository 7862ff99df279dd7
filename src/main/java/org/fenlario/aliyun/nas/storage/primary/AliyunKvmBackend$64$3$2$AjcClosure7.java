/*
 * Closure that fail() hands to AsyncBackupAspect; proceeding runs fail_aroundBody6 with the error
 * held in slot 1 of its state.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$64$3$2$AjcClosure7 extends AroundClosure
{
    public AliyunKvmBackend$64$3$2$AjcClosure7(final Object[] array) {
        super(array);
    }
    
    @Override
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        AliyunKvmBackend$64$3$2.fail_aroundBody6((AliyunKvmBackend$64$3$2)args[0], (ErrorCode)state[1]);
        return null;
    }
}
