/*
 * Adapts an around-advice call for the is-mounted callback into fail_aroundBody4, the plain
 * failure body.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$3$AjcClosure5 extends AroundClosure {
    public AliyunKvmBackend$3$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // The callback comes from args[0], while the error code comes from captured state slot 1.
        AliyunKvmBackend$3.fail_aroundBody4((AliyunKvmBackend$3)args[0], (ErrorCode)state[1]);
        return null;
    }
}
