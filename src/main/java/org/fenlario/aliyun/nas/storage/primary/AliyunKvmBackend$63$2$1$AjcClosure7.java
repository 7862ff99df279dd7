/*
 * Outer failure closure that calls AliyunKvmBackend$63$2$1.fail_aroundBody6 with the completion
 * taken from the run arguments and the error code taken from the stored state.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public
class AliyunKvmBackend$63$2$1$AjcClosure7 extends AroundClosure {
    public AliyunKvmBackend$63$2$1$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        AliyunKvmBackend$63$2$1.fail_aroundBody6((AliyunKvmBackend$63$2$1) args[0],(org.fenlario.header.errorcode.ErrorCode) state[1]);
        return null;
    }
}
