/*
 * When the async-backup advice proceeds, calls the middle failure layer, which hands the captured
 * error code on to the single-call advice; returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$67$1$1$AjcClosure7 extends AroundClosure {
    public AliyunKvmBackend$67$1$1$AjcClosure7(Object[] args) {
        super(args);
    }
    
    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunKvmBackend$67$1$1.fail_aroundBody6((AliyunKvmBackend$67$1$1)args[0], (ErrorCode)state[1]);
        return null;
    }
}
