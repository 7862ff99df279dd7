/*
 * Wraps the innermost failure body of the volume-size sync completion. Its run takes the
 * completion from args[0] and the error code from state slot 1, calls fail_aroundBody4, then
 * returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasPrimaryStorageBase$10$AjcClosure5 extends AroundClosure {
    public AliyunNasPrimaryStorageBase$10$AjcClosure5(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunNasPrimaryStorageBase$10.fail_aroundBody4((AliyunNasPrimaryStorageBase$10) args[0], (ErrorCode) state[1]);
        return null;
    }
}
