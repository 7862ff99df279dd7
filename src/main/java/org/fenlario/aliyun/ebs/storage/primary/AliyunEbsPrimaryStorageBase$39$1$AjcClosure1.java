/*
 * AspectJ around-closure whose run casts its first argument to the snapshot completion and calls
 * success_aroundBody0, which moves the task chain on; it returns null.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public
class AliyunEbsPrimaryStorageBase$39$1$AjcClosure1 extends AroundClosure {
    public

AliyunEbsPrimaryStorageBase$39$1$AjcClosure1(Object[] args) {
super(args);
}

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        AliyunEbsPrimaryStorageBase$39$1.success_aroundBody0((AliyunEbsPrimaryStorageBase$39$1) args[0]);
        return null;
    }
}
