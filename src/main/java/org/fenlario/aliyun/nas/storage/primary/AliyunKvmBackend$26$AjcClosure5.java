/*
 * An AspectJ around closure that calls AliyunKvmBackend$26.fail_aroundBody4. The completion comes
 * from run's args[0], while the ErrorCode comes from the constructor array's slot 1.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$26$AjcClosure5 extends AroundClosure {
    public AliyunKvmBackend$26$AjcClosure5(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        AliyunKvmBackend$26.fail_aroundBody4((AliyunKvmBackend$26)args[0], (ErrorCode)state[1]);
        return null;
    }
}
