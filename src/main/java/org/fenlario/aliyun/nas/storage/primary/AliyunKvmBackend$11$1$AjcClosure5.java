/*
 * Around-closure run by the CompletionSingleCallAspect advice in
 * AliyunKvmBackend$11$1.fail_aroundBody6; proceeding calls fail_aroundBody4, which fails the flow
 * trigger with the stored error.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$11$1$AjcClosure5 extends AroundClosure {

    public AliyunKvmBackend$11$1$AjcClosure5(java.lang.Object[] args) {
        super(args);

    }

    public Object run(java.lang.Object[] args) {

        Object[] state = this.state;
        AliyunKvmBackend$11$1.fail_aroundBody4((AliyunKvmBackend$11$1) args[0], (ErrorCode) state[1]);
        return null;

    }

}
