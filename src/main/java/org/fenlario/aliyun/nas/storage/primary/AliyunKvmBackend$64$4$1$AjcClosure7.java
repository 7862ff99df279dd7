/*
 * Around-advice closure that calls fail_aroundBody6 of AliyunKvmBackend$64$4$1, taking the target
 * from the proceed arguments.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$64$4$1$AjcClosure7 extends AroundClosure
{
    public AliyunKvmBackend$64$4$1$AjcClosure7(final Object[] array) {
        super(array);
    }
    
    @Override
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        // A value in slot 1 that is not an ErrorCode makes this cast throw ClassCastException.
        AliyunKvmBackend$64$4$1.fail_aroundBody6((AliyunKvmBackend$64$4$1)args[0], (ErrorCode)state[1]);
        return null;
    }
}
