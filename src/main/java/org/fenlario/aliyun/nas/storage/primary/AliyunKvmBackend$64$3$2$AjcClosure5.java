/*
 * Closure given to CompletionSingleCallAspect on the fail path; proceeding runs the body that logs
 * the unmount error and still resumes rollback.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$64$3$2$AjcClosure5 extends AroundClosure
{
    public AliyunKvmBackend$64$3$2$AjcClosure5(final Object[] array) {
        super(array);
    }
    
    @Override
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        // The ErrorCode comes from slot 1 of the state built in fail_aroundBody6.
        AliyunKvmBackend$64$3$2.fail_aroundBody4((AliyunKvmBackend$64$3$2)args[0], (ErrorCode)state[1]);
        return null;
    }
}
