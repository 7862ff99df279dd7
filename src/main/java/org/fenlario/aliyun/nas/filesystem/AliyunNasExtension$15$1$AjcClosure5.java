/*
 * Around closure for the innermost failure step. It reads the callback from argument slot 0 and
 * the error code from saved state slot 1, then fails the trigger.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasExtension$15$1$AjcClosure5 extends AroundClosure {

    public AliyunNasExtension$15$1$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunNasExtension$15$1.fail_aroundBody4((AliyunNasExtension$15$1) args[0], (ErrorCode) state[1]);
        return null;
    }
}
