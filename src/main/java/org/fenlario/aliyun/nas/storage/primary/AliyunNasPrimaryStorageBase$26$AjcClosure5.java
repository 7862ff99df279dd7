/*
 * AspectJ around closure whose run takes the callback from the argument array and the error code
 * from its stored state, then calls fail_aroundBody4; it returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasPrimaryStorageBase$26$AjcClosure5 extends AroundClosure {
    public AliyunNasPrimaryStorageBase$26$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunNasPrimaryStorageBase$26.fail_aroundBody4((AliyunNasPrimaryStorageBase$26) args[0], (ErrorCode) state[1]);
        return null;
    }
}
