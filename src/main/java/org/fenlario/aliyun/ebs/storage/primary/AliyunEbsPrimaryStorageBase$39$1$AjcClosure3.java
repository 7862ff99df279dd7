/*
 * AspectJ around-closure whose run calls success_aroundBody2 on the completion in its first
 * argument, which sends success on through the single-call aspect; it returns null.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public
class AliyunEbsPrimaryStorageBase$39$1$AjcClosure3 extends AroundClosure {
    public

AliyunEbsPrimaryStorageBase$39$1$AjcClosure3(Object[] args) {
super(args);
}

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        AliyunEbsPrimaryStorageBase$39$1.success_aroundBody2((AliyunEbsPrimaryStorageBase$39$1) args[0]);
        return null;
    }
}
