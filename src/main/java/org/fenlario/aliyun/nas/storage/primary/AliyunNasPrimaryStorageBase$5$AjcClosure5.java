/*
 * Around closure for the delete-volume-bits failure path: run takes the completion from args[0]
 * and the error code from slot 1 of its state, then calls fail_aroundBody4.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasPrimaryStorageBase$5$AjcClosure5 extends AroundClosure {
    public AliyunNasPrimaryStorageBase$5$AjcClosure5(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        Object result = null;
        AliyunNasPrimaryStorageBase$5.fail_aroundBody4((AliyunNasPrimaryStorageBase$5) args[0], (ErrorCode) state[1]);
        return result;
    }
}
