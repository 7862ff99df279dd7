/*
 * When around advice proceeds, calls fail_aroundBody4 of the revert-response completion with the
 * error code captured at index 1 of its state, and returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$67$2$1$AjcClosure5 extends AroundClosure {
    public AliyunKvmBackend$67$2$1$AjcClosure5(Object[] args) {
        super(args);
    }
    
    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunKvmBackend$67$2$1.fail_aroundBody4((AliyunKvmBackend$67$2$1)args[0], (ErrorCode)state[1]);
        return null;
    }
}
