/*
 * Innermost failure closure: run passes the callback from args[0] and the error code from state[1]
 * to fail_aroundBody4, which sets the error and replies, and returns null.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunEbsPrimaryStorageBase$7$1$AjcClosure5 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$7$1$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunEbsPrimaryStorageBase$7$1.fail_aroundBody4((AliyunEbsPrimaryStorageBase$7$1) args[0], (ErrorCode) state[1]);
        return null;
    }
}
