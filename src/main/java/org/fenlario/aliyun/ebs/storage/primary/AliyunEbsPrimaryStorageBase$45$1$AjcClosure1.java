/*
 * Around closure for success_aroundBody0 of AliyunEbsPrimaryStorageBase$45$1. The single-call
 * aspect runs it to reach the real success body.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunEbsPrimaryStorageBase$45$1$AjcClosure1 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$45$1$AjcClosure1(final Object[] array) {
        super(array);
    }
    
    public Object run(final Object[] array) {
        {
            final Object[] state = super.state;
            // The completion is cast from slot 0 of the argument array, not read from the stored
            // state.
            AliyunEbsPrimaryStorageBase$45$1.success_aroundBody0((AliyunEbsPrimaryStorageBase$45$1)(array[0]));
            return null;
        }
    }
}
