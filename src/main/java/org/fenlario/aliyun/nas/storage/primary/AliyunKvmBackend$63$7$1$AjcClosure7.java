/*
 * Outer failure closure for the image-cache unmount: when the async-backup advice proceeds, run
 * sends args[0] and the code stored at state[1] to fail_aroundBody6.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$63$7$1$AjcClosure7 extends AroundClosure {
    public AliyunKvmBackend$63$7$1$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunKvmBackend$63$7$1.fail_aroundBody6((AliyunKvmBackend$63$7$1) args[0], (ErrorCode)state[1]);
        return null;
    }
}
