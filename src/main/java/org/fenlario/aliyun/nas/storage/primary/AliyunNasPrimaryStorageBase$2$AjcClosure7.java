/*
 * Around closure through which AsyncBackupAspect reaches fail_aroundBody6, which adds the
 * single-call layer; the callback comes from args[0] and the error code from state[1].
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasPrimaryStorageBase$2$AjcClosure7 extends AroundClosure {
    public AliyunNasPrimaryStorageBase$2$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunNasPrimaryStorageBase$2.fail_aroundBody6((AliyunNasPrimaryStorageBase$2)args[0], (ErrorCode)state[1]);
        return null;
    }
}
