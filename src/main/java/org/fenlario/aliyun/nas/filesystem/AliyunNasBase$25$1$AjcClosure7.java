/*
 * Outer failure closure. It passes the completion from slot 0 and the error code from state slot 1
 * to fail_aroundBody6, which adds the single-call guard.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasBase$25$1$AjcClosure7 extends AroundClosure {
    public AliyunNasBase$25$1$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunNasBase$25$1.fail_aroundBody6((AliyunNasBase$25$1) args[0], (ErrorCode) state[1]);
        return null;
    }
}
