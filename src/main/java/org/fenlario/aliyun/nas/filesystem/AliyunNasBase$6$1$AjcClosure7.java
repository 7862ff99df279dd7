/*
 * Closure that runs fail_aroundBody6, which wraps the failure step in the single-call advice; the
 * error code is read from the captured array at index 1.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasBase$6$1$AjcClosure7 extends AroundClosure {
    public AliyunNasBase$6$1$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AliyunNasBase$6$1.fail_aroundBody6((AliyunNasBase$6$1) args[0], (ErrorCode) state[1]);
        return null;
    }
}
