/*
 * Around closure for the outer failure layer: run takes the completion from args[0] and the error
 * code from state slot 1, then calls fail_aroundBody6.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasPrimaryStorageBase$5$AjcClosure7 extends AroundClosure {
    public AliyunNasPrimaryStorageBase$5$AjcClosure7(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        Object result = null;
        AliyunNasPrimaryStorageBase$5.fail_aroundBody6((AliyunNasPrimaryStorageBase$5) args[0], (ErrorCode) state[1]);
        return result;
    }
}
