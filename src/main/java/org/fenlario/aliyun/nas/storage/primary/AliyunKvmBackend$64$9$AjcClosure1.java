/*
 * Around closure for the flow's error handler. The state array is built as {handler, errCode,
 * data}, so state[1] is the ErrorCode and state[2] the Map passed to handle_aroundBody0.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$64$9$AjcClosure1 extends AroundClosure {
    public AliyunKvmBackend$64$9$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        AliyunKvmBackend$64$9.handle_aroundBody0((AliyunKvmBackend$64$9) args[0], (ErrorCode) this.state[1], (Map) this.state[2]);
        return null;
    }
}
