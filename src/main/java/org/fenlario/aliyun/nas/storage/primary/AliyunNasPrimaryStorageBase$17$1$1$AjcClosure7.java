/*
 * Around-closure whose run passes the completion from args[0] and the ErrorCode captured at
 * state[1] to fail_aroundBody6, which adds the CompletionSingleCallAspect layer; returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasPrimaryStorageBase$17$1$1$AjcClosure7 extends AroundClosure {
    public AliyunNasPrimaryStorageBase$17$1$1$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunNasPrimaryStorageBase$17$1$1.fail_aroundBody6((AliyunNasPrimaryStorageBase$17$1$1) args[0], (ErrorCode) state[1]);
        return null;
    }
}
