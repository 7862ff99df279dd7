/*
 * Lets an AspectJ around advice run fail_aroundBody4 of AliyunNasPrimaryStorageBase$25$1$1, taking
 * that object from args[0] and the ErrorCode from slot 1 of the stored state.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasPrimaryStorageBase$25$1$1$AjcClosure5 extends AroundClosure {
    public AliyunNasPrimaryStorageBase$25$1$1$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunNasPrimaryStorageBase$25$1$1.fail_aroundBody4((AliyunNasPrimaryStorageBase$25$1$1) args[0], (ErrorCode) state[1]);
        return null;
    }
}
