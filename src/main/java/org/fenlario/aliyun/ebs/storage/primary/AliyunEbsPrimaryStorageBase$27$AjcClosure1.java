/*
 * Around closure through which around advice resumes success_aroundBody0 of the callback held in
 * args[0].
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public  class AliyunEbsPrimaryStorageBase$27$AjcClosure1 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$27$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
         AliyunEbsPrimaryStorageBase$27.success_aroundBody0(((AliyunEbsPrimaryStorageBase$27)args[0]));
        return null;
    }
}
