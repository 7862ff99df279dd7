/*
 * Around closure whose run reaches fail_aroundBody4, the innermost failure step, which passes the
 * error code to the flow trigger.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class CleanupFlowCompletion$AjcClosure5 extends AroundClosure {
    public CleanupFlowCompletion$AjcClosure5(Object[] vals) {
        super(vals);
    }

    @Override
    public Object run(Object[] paramss) {
        Object[] state = super.state;
        // The completion comes from the run argument, while the error code comes from state slot
        // 1.
        CleanupFlowCompletion.fail_aroundBody4((CleanupFlowCompletion) paramss[0], (ErrorCode) state[1]);
        return null;
    }
}
