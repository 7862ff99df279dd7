/*
 * $40 closure reaching fail_aroundBody6, the middle layer of the failure path. It casts array[0]
 * to the completion and state[1] to ErrorCode, and returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$40$AjcClosure7 extends AroundClosure
{
    public AliyunKvmBackend$40$AjcClosure7(final Object[] array) {
        super(array);
    }
    
    public Object run(final Object[] array) {
        final Object[] state = super.state;
        AliyunKvmBackend$40.fail_aroundBody6((AliyunKvmBackend$40)array[0], (ErrorCode)state[1]);
        return null;
    }
}
