/*
 * Around closure for the outer failure step, forwarding to fail_aroundBody6 with the completion
 * from args[0] and the ErrorCode from captured slot 1, which fail filled.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunEbsPrimaryStorageBase$14$1$AjcClosure7 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$14$1$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunEbsPrimaryStorageBase$14$1.fail_aroundBody6((AliyunEbsPrimaryStorageBase$14$1) args[0], (ErrorCode) state[1]);
        return null;
    }
}
