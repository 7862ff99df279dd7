/*
 * $40 closure reaching fail_aroundBody4, which hands the ErrorCode from state[1] to the caller's
 * completion. The instance comes from the proceed argument array[0].
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$40$AjcClosure5 extends AroundClosure
{
    public AliyunKvmBackend$40$AjcClosure5(final Object[] array) {
        super(array);
    }
    
    public Object run(final Object[] array) {
        final Object[] state = super.state;
        AliyunKvmBackend$40.fail_aroundBody4((AliyunKvmBackend$40)array[0], (ErrorCode)state[1]);
        return null;
    }
}
