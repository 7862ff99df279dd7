/*
 * Innermost failure closure: run passes its args[0] instance and the ErrorCode kept at state[1] to
 * fail_aroundBody4, which calls fail on the flow trigger.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasExtension$10$1$AjcClosure5 extends AroundClosure {
    public AliyunNasExtension$10$1$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AliyunNasExtension$10$1.fail_aroundBody4((AliyunNasExtension$10$1) args[0], (ErrorCode) state[1]);
        return null;
    }
}
