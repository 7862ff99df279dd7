/*
 * Lets the async backup around advice in success run success_aroundBody2, so the single-call guard
 * sits inside the backup advice. Run takes the callback from args[0].
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunEbsPrimaryStorageBase$21$1$AjcClosure3 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$21$1$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunEbsPrimaryStorageBase$21$1.success_aroundBody2((AliyunEbsPrimaryStorageBase$21$1) args[0]);
        return null;
    }
}
