/*
 * Outer closure on the failure path. run() passes the completion and the stored error code to
 * fail_aroundBody6, which wraps the failure body in the single-call advice.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasBase$11$1$AjcClosure7 extends AroundClosure {
    public AliyunNasBase$11$1$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunNasBase$11$1.fail_aroundBody6((AliyunNasBase$11$1) args[0], (org.fenlario.header.errorcode.ErrorCode) state[1]);
        return null;
    }
}
