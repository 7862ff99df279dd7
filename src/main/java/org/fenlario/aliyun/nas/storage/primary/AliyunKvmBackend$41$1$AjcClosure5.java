/*
 * Closure for AliyunKvmBackend$41$1 reaching fail_aroundBody4. array[0] is cast to the instance
 * and captured state[1] to ErrorCode; the return value is always null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$41$1$AjcClosure5 extends AroundClosure
{
    public AliyunKvmBackend$41$1$AjcClosure5(final Object[] array) {
        super(array);
    }
    
    public Object run(final Object[] array) {
        final Object[] state = super.state;
        AliyunKvmBackend$41$1.fail_aroundBody4((AliyunKvmBackend$41$1)array[0], (ErrorCode)state[1]);
        return null;
    }
}
