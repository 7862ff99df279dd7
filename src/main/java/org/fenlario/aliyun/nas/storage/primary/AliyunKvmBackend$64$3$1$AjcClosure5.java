/*
 * Closure given to CompletionSingleCallAspect on the fail path; proceeding runs the innermost fail
 * body, which fails the flow trigger.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$64$3$1$AjcClosure5 extends AroundClosure
{
    public AliyunKvmBackend$64$3$1$AjcClosure5(final Object[] array) {
        super(array);
    }
    
    @Override
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        // The error code is read from slot 1 of the state array built in fail_aroundBody6.
        AliyunKvmBackend$64$3$1.fail_aroundBody4((AliyunKvmBackend$64$3$1)args[0], (ErrorCode)state[1]);
        return null;
    }
}
