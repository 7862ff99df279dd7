/*
 * Outer failure closure handed to AsyncBackupAspect: it calls fail_aroundBody6, which wraps the
 * innermost failure step in the single-call guard.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$23$1$1$AjcClosure7 extends AroundClosure {
    public AliyunKvmBackend$23$1$1$AjcClosure7(Object[] args) { super(args); }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        AliyunKvmBackend$23$1$1.fail_aroundBody6((AliyunKvmBackend$23$1$1)args[0], (ErrorCode)state[1]); return null;
    }
}
