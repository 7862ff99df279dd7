/*
 * $4 closure reaching fail_aroundBody4, which forwards the error to the wrapped Completion. The
 * error code is taken from captured state[1] and the instance from array[0].
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$4$AjcClosure5 extends AroundClosure
{
    public AliyunKvmBackend$4$AjcClosure5(final Object[] array) {
        super(array);
    }
    
    public Object run(final Object[] array) {
        final Object[] state = super.state;
        AliyunKvmBackend$4.fail_aroundBody4((AliyunKvmBackend$4)array[0], (ErrorCode)state[1]);
        return null;
    }
}
