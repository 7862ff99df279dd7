/*
 * Around-closure whose run calls fail_aroundBody6 with the completion from its first argument and
 * the error code from the second slot of its built-in array; that body routes failure through the
 * single-call aspect.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public
class AliyunEbsPrimaryStorageBase$39$1$AjcClosure7 extends AroundClosure {
    public

AliyunEbsPrimaryStorageBase$39$1$AjcClosure7(Object[] args) {
super(args);
}

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        AliyunEbsPrimaryStorageBase$39$1.fail_aroundBody6((AliyunEbsPrimaryStorageBase$39$1) args[0],(ErrorCode) state[1]);
        return null;
    }
}
