/*
 * Innermost closure for the unmount failure callback; it calls fail_aroundBody4 with the
 * completion from the run arguments and the error code from the stored state.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public
class AliyunKvmBackend$63$1$2$AjcClosure5 extends AroundClosure {
    public AliyunKvmBackend$63$1$2$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        AliyunKvmBackend$63$1$2.fail_aroundBody4((AliyunKvmBackend$63$1$2) args[0],(org.fenlario.header.errorcode.ErrorCode) state[1]);
        return null;
    }
}
