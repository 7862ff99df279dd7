/*
 * Around-closure for the failure path. Its run takes the completion from slot 0 of the passed
 * array and the ErrorCode from slot 1 of the captured state, then calls fail_aroundBody4, which
 * records the error and calls done.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasExtension$27$1$1$1$AjcClosure5 extends AroundClosure {
    public AliyunNasExtension$27$1$1$1$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunNasExtension$27$1$1$1.fail_aroundBody4((AliyunNasExtension$27$1$1$1) args[0], (ErrorCode) state[1]);
        return null;
    }
}
