/*
 * Lets the around advice of CompletionSingleCallAspect run the success body of
 * AliyunEbsPrimaryStorageBase$21$1, which advances the task chain. Run casts args[0] to the
 * callback and returns null.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunEbsPrimaryStorageBase$21$1$AjcClosure1 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$21$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunEbsPrimaryStorageBase$21$1.success_aroundBody0((AliyunEbsPrimaryStorageBase$21$1) args[0]);
        return null;
    }
}
