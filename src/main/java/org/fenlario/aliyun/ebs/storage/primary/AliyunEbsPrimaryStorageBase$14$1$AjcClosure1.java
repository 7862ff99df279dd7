/*
 * Around closure that resumes the success body of the delete-bits completion, taking the
 * completion from args[0] of run and returning null because the body is void.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunEbsPrimaryStorageBase$14$1$AjcClosure1 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$14$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunEbsPrimaryStorageBase$14$1.success_aroundBody0((AliyunEbsPrimaryStorageBase$14$1) args[0]);
        return null;
    }
}
