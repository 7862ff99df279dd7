/*
 * Closure that success() hands to AsyncBackupAspect; proceeding runs success_aroundBody2, which
 * adds single-call advice before the rollback resumes.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$64$3$2$AjcClosure3 extends AroundClosure
{
    public AliyunKvmBackend$64$3$2$AjcClosure3(final Object[] array) {
        super(array);
    }
    
    @Override
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        AliyunKvmBackend$64$3$2.success_aroundBody2((AliyunKvmBackend$64$3$2)args[0]);
        return null;
    }
}
