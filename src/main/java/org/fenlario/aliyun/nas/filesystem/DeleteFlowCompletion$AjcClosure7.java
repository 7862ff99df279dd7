/*
 * Around closure that proceeds from the async-backup failure advice into fail_aroundBody6, which
 * wraps the last step in the single-call advice.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class DeleteFlowCompletion$AjcClosure7 extends AroundClosure {
    public DeleteFlowCompletion$AjcClosure7(Object[] vals) {
        super(vals);
    }

    @Override
    public Object run(Object[] paramss) {
        Object[] state = super.state;
        // The completion comes from the run argument, while the error code comes from state slot
        // 1.
        DeleteFlowCompletion.fail_aroundBody6((DeleteFlowCompletion) paramss[0], (ErrorCode) state[1]);
        return null;
    }
}
