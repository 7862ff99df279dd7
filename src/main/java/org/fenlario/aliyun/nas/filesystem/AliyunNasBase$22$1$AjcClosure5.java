/*
 * Inner failure closure. It takes the completion from slot 0 and the error code from state slot 1,
 * then calls fail_aroundBody4, which fails the trigger.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasBase$22$1$AjcClosure5 extends AroundClosure {
    public AliyunNasBase$22$1$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunNasBase$22$1.fail_aroundBody4((AliyunNasBase$22$1) args[0], (ErrorCode) state[1]);
        return null;
    }
}
