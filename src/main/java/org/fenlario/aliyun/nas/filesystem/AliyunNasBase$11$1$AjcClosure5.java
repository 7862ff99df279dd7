/*
 * Innermost closure on the failure path. run() takes the error code from stored state index 1 and
 * calls fail_aroundBody4, which records the error and publishes it.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasBase$11$1$AjcClosure5 extends AroundClosure {
    public AliyunNasBase$11$1$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunNasBase$11$1.fail_aroundBody4((AliyunNasBase$11$1) args[0], (org.fenlario.header.errorcode.ErrorCode) state[1]);
        return null;
    }
}
