/*
 * Around-closure for the CompletionSingleCallAspect advice in
 * AliyunKvmBackend$10.fail_aroundBody6; proceeding calls fail_aroundBody4 with the error kept at
 * state index 1.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$10$AjcClosure5 extends AroundClosure {

    public AliyunKvmBackend$10$AjcClosure5(java.lang.Object[] args) {
        super(args);

    }

    public Object run(Object[] args) {

        Object[] state = this.state;
        AliyunKvmBackend$10.fail_aroundBody4((AliyunKvmBackend$10) args[0], (ErrorCode) state[1]);
        return null;

    }

}
