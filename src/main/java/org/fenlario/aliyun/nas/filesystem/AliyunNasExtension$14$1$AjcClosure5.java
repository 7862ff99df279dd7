/*
 * Around closure for the innermost failure step. It takes the callback from argument slot 0 and
 * the error code from saved state slot 1, and the body it calls then fails the flow.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasExtension$14$1$AjcClosure5 extends AroundClosure {

    public AliyunNasExtension$14$1$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunNasExtension$14$1.fail_aroundBody4((AliyunNasExtension$14$1) args[0], (ErrorCode) state[1]);
        return null;
    }
}
