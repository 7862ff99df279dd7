/*
 * AspectJ around closure whose run takes the callback from the argument array and the error code
 * from stored state, then calls fail_aroundBody6; it returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasPrimaryStorageBase$27$AjcClosure7 extends AroundClosure {
    public AliyunNasPrimaryStorageBase$27$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunNasPrimaryStorageBase$27.fail_aroundBody6((AliyunNasPrimaryStorageBase$27) args[0], (ErrorCode) state[1]);
        return null;
    }
}
