/*
 * Outer failure closure reached from the AsyncBackupAspect advice. It hands the completion in slot
 * 0 and the error code in state slot 1 to fail_aroundBody6.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasBase$22$1$AjcClosure7 extends AroundClosure {
    public AliyunNasBase$22$1$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunNasBase$22$1.fail_aroundBody6((AliyunNasBase$22$1) args[0], (ErrorCode) state[1]);
        return null;
    }
}
