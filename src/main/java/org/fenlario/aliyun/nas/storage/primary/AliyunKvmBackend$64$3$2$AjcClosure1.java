/*
 * Closure given to CompletionSingleCallAspect on the success path; proceeding runs the innermost
 * body, which resumes the rollback.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$64$3$2$AjcClosure1 extends AroundClosure
{
    public AliyunKvmBackend$64$3$2$AjcClosure1(final Object[] array) {
        super(array);
    }
    
    @Override
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        // The target is taken from the proceed arguments.
        AliyunKvmBackend$64$3$2.success_aroundBody0((AliyunKvmBackend$64$3$2)args[0]);
        return null;
    }
}
