/*
 * An AspectJ around closure that calls AliyunKvmBackend$27.done_aroundBody0. The completion comes
 * from run's args[0], and the ErrorCodeList comes from the constructor array's slot 1.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCodeList;

public class AliyunKvmBackend$27$AjcClosure1 extends AroundClosure {
    public AliyunKvmBackend$27$AjcClosure1(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        AliyunKvmBackend$27.done_aroundBody0((AliyunKvmBackend$27)args[0], (ErrorCodeList)state[1]);
        return null;
    }
}
