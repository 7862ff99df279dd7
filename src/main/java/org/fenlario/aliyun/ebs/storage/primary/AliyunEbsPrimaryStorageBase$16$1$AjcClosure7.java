/*
 * Around-advice closure that, when run, calls fail_aroundBody6 with the completion from the passed
 * arguments and the error code from the stored state.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunEbsPrimaryStorageBase$16$1$AjcClosure7 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$16$1$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunEbsPrimaryStorageBase$16$1.fail_aroundBody6((AliyunEbsPrimaryStorageBase$16$1) args[0], (ErrorCode) state[1]);
        return null;
    }
}
