/*
 * Around-advice closure for the error handler: it takes the error code and data map from the
 * second and third slots of the captured state and runs the handler body.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$58$8$AjcClosure1 extends AroundClosure {
    public AliyunKvmBackend$58$8$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunKvmBackend$58$8.handle_aroundBody0((AliyunKvmBackend$58$8) args[0], (ErrorCode) state[1], (Map) state[2]);
        return null;
    }
}
