/*
 * Innermost closure on the failure path: run passes the instance from its args[0] and the
 * ErrorCode stored at state[1] to fail_aroundBody4, which fails the flow trigger.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasExtension$1$1$AjcClosure5 extends AroundClosure {
    public AliyunNasExtension$1$1$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AliyunNasExtension$1$1.fail_aroundBody4((AliyunNasExtension$1$1) args[0], (ErrorCode) state[1]);
        return null;
    }
}
