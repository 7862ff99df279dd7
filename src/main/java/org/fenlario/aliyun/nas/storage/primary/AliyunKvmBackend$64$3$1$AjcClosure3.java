/*
 * Closure that success() hands to AsyncBackupAspect; proceeding runs success_aroundBody2, which
 * adds the single-call advice.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$64$3$1$AjcClosure3 extends AroundClosure
{
    public AliyunKvmBackend$64$3$1$AjcClosure3(final Object[] array) {
        super(array);
    }
    
    @Override
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        // Slot 1 of the state array built in success() holds the CreateMountDomainProperty.
        AliyunKvmBackend$64$3$1.success_aroundBody2((AliyunKvmBackend$64$3$1)args[0], (CreateMountDomainProperty)state[1]);
        return null;
    }
}
