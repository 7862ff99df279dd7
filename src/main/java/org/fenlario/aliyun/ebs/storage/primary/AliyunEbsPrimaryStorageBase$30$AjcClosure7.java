/*
 * Lets async-backup advice continue into fail_aroundBody6, which adds single-call advice. The
 * callback comes from run's argument array and the error code from the captured array, index 1.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunEbsPrimaryStorageBase$30$AjcClosure7 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$30$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AliyunEbsPrimaryStorageBase$30.fail_aroundBody6((AliyunEbsPrimaryStorageBase$30) args[0], (ErrorCode) state[1]);
        return null;
    }
}
