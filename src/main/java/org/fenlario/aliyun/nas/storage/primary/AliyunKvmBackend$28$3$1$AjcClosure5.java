/*
 * Inner failure closure: proceeding runs fail_aroundBody4 with the completion from the call
 * arguments and the error code from slot 1 of the captured state.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$28$3$1$AjcClosure5 extends AroundClosure { 
    public AliyunKvmBackend$28$3$1$AjcClosure5(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AliyunKvmBackend$28$3$1.fail_aroundBody4((AliyunKvmBackend$28$3$1) args[0], (ErrorCode) state[1]);
        return null;
    }
}
