/*
 * Around-closure that calls fail_aroundBody4, with the callback taken from args[0] and the error
 * code taken from the captured state[1].
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$66$2$1$AjcClosure5
extends AroundClosure {
    public AliyunKvmBackend$66$2$1$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunKvmBackend$66$2$1.fail_aroundBody4((AliyunKvmBackend$66$2$1)args[0], (ErrorCode)state[1]);
        return null;
    }
}
