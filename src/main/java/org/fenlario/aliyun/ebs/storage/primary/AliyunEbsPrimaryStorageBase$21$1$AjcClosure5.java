/*
 * Lets the single-call around advice run the failure body of AliyunEbsPrimaryStorageBase$21$1. Run
 * takes the callback from args[0] and the error code from state slot 1, as fail_aroundBody6 packs
 * them, and returns null.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunEbsPrimaryStorageBase$21$1$AjcClosure5 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$21$1$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunEbsPrimaryStorageBase$21$1.fail_aroundBody4((AliyunEbsPrimaryStorageBase$21$1) args[0],
                                                          (ErrorCode) state[1]);
        return null;
    }
}
