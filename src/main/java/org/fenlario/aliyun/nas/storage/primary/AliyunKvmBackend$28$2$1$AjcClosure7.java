/*
 * An AspectJ around closure that calls AliyunKvmBackend$28$2$1.fail_aroundBody6. The object comes
 * from run's args[0], while the ErrorCode comes from the constructor array's slot 1.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$28$2$1$AjcClosure7 extends AroundClosure {
    public AliyunKvmBackend$28$2$1$AjcClosure7(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        AliyunKvmBackend$28$2$1.fail_aroundBody6((AliyunKvmBackend$28$2$1)args[0], (ErrorCode)state[1]);
        return null;
    }
}
