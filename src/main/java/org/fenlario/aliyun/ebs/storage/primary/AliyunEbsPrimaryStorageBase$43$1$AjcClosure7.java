/*
 * Forwards an around-advice call to the second failure body, the one that applies single-call
 * advice. It casts the completion and the error code, then returns null.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunEbsPrimaryStorageBase$43$1$AjcClosure7 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$43$1$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunEbsPrimaryStorageBase$43$1.fail_aroundBody6((AliyunEbsPrimaryStorageBase$43$1) args[0], (ErrorCode) state[1]);
        return null;
    }
}
