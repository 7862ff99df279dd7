/*
 * Lets async-backup advice continue into success_aroundBody2, which adds single-call advice before
 * the success body; the callback comes from run's argument array.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunEbsPrimaryStorageBase$30$AjcClosure3 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$30$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AliyunEbsPrimaryStorageBase$30.success_aroundBody2((AliyunEbsPrimaryStorageBase$30) args[0]);
        return null;
    }
}
