/*
 * Around-advice closure handed to the asynchronous backup aspect by fail(). Proceeding it calls
 * fail_aroundBody6 with the completion from the run arguments and the error at index 1 of the
 * captured state.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunEbsPrimaryStorageBase$9$1$1$AjcClosure7 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$9$1$1$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunEbsPrimaryStorageBase$9$1$1.fail_aroundBody6((AliyunEbsPrimaryStorageBase$9$1$1) args[0], (ErrorCode) state[1]);
        return null;
    }
}
