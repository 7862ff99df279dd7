/*
 * $40 closure reaching success_aroundBody0, where the host uuid is set on the property. It reads
 * the instance from array[0] and the CreateMountDomainProperty from state[1], and returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$40$AjcClosure1 extends AroundClosure
{
    public AliyunKvmBackend$40$AjcClosure1(final Object[] array) {
        super(array);
    }
    
    public Object run(final Object[] array) {
        final Object[] state = super.state;
        AliyunKvmBackend$40.success_aroundBody0((AliyunKvmBackend$40)array[0], (CreateMountDomainProperty)state[1]);
        return null;
    }
}
