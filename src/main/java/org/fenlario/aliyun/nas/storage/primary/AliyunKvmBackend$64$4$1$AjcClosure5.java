/*
 * Around-advice closure that calls fail_aroundBody4 of AliyunKvmBackend$64$4$1 with the completion
 * passed to run.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$64$4$1$AjcClosure5 extends AroundClosure
{
    public AliyunKvmBackend$64$4$1$AjcClosure5(final Object[] array) {
        super(array);
    }
    
    @Override
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        // The ErrorCode is read from slot 1 of the state array given to the constructor.
        AliyunKvmBackend$64$4$1.fail_aroundBody4((AliyunKvmBackend$64$4$1)args[0], (ErrorCode)state[1]);
        return null;
    }
}
