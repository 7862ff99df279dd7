/*
 * Around closure through which CompletionSingleCallAspect reaches fail_aroundBody4, the real
 * failure body, with the callback from args[0] and the error code from state[1].
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasPrimaryStorageBase$2$AjcClosure5 extends AroundClosure {
    public AliyunNasPrimaryStorageBase$2$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunNasPrimaryStorageBase$2.fail_aroundBody4((AliyunNasPrimaryStorageBase$2)args[0], (ErrorCode)state[1]);
        return null;
    }
}
