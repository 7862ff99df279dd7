/*
 * Around closure for success_aroundBody2. success() hands it to the async backup advice, which
 * runs it to apply the single-call aspect.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunEbsPrimaryStorageBase$45$1$AjcClosure3 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$45$1$AjcClosure3(final Object[] array) {
        super(array);
    }
    
    public Object run(final Object[] array) {
        {
            final Object[] state = super.state;
            AliyunEbsPrimaryStorageBase$45$1.success_aroundBody2((AliyunEbsPrimaryStorageBase$45$1)(array[0]));
            return null;
        }
    }
}
