/*
 * Closure that calls AliyunNasBase$18$1.fail_aroundBody6 with args[0] as the completion and
 * state[1] as the error code.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasBase$18$1$AjcClosure7 extends AroundClosure {
    public AliyunNasBase$18$1$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunNasBase$18$1.fail_aroundBody6((AliyunNasBase$18$1) args[0], (ErrorCode) state[1]);
        return null;
    }
}
