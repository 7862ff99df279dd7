/*
 * Around-closure for the CompletionSingleCallAspect fail advice. It pairs the proceed target with
 * the stored error code and fails the wrapped completion.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasExtension$26$1$AjcClosure5 extends AroundClosure {
    public AliyunNasExtension$26$1$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunNasExtension$26$1.fail_aroundBody4((AliyunNasExtension$26$1) args[0], (ErrorCode) state[1]);
        return null;
    }
}
