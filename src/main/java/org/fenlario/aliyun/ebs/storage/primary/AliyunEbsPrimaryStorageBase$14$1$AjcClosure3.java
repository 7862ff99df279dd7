/*
 * Around closure that continues a success call into success_aroundBody2, where single-call advice
 * wraps the real body; the completion comes from args[0] and the result is always null.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunEbsPrimaryStorageBase$14$1$AjcClosure3 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$14$1$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunEbsPrimaryStorageBase$14$1.success_aroundBody2((AliyunEbsPrimaryStorageBase$14$1) args[0]);
        return null;
    }
}
