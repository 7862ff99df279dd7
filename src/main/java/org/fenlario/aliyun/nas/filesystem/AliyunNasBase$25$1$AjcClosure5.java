/*
 * Inner failure closure. It passes the completion in slot 0 and the error code in state slot 1 to
 * fail_aroundBody4, which sets the error and publishes it.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasBase$25$1$AjcClosure5 extends AroundClosure {
    public AliyunNasBase$25$1$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunNasBase$25$1.fail_aroundBody4((AliyunNasBase$25$1) args[0], (ErrorCode) state[1]);
        return null;
    }
}
