/*
 * Closure that runs fail_aroundBody4 to fail the flow trigger; the completion comes from the
 * advice's args, the error code from the array captured at construction.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasBase$5$1$AjcClosure5 extends AroundClosure {
    public AliyunNasBase$5$1$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AliyunNasBase$5$1.fail_aroundBody4((AliyunNasBase$5$1) args[0], (ErrorCode) state[1]);
        return null;
    }
}
