/*
 * Innermost failure closure: takes the callback from the first run argument and the ErrorCode from
 * stored state slot 1, then calls fail_aroundBody4.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$23$1$1$AjcClosure5 extends AroundClosure {
    public AliyunKvmBackend$23$1$1$AjcClosure5(Object[] args) { super(args); }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        AliyunKvmBackend$23$1$1.fail_aroundBody4((AliyunKvmBackend$23$1$1)args[0], (ErrorCode)state[1]); return null;
    }
}
