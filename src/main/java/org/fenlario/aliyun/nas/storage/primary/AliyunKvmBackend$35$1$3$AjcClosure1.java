/*
 * Around closure for the error handler: run takes the handler from args[0], the error code from
 * captured state slot 1 and the data map from slot 2, then calls handle_aroundBody0.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$35$1$3$AjcClosure1 extends AroundClosure {
    public AliyunKvmBackend$35$1$3$AjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state2 = this.state;
        AliyunKvmBackend$35$1$3.handle_aroundBody0((AliyunKvmBackend$35$1$3) args[0], (ErrorCode) state2[1], (Map) state2[2]);
        return null;
    }
}
