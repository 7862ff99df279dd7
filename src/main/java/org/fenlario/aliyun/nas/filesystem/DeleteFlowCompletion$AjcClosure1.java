/*
 * Around closure whose run reaches success_aroundBody0, the innermost success step, which advances
 * the flow trigger.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class DeleteFlowCompletion$AjcClosure1 extends AroundClosure {
    public DeleteFlowCompletion$AjcClosure1(Object[] vals) {
        super(vals);
    }

    @Override
    public Object run(Object[] paramss) {
        Object[] state = super.state;
        // The completion comes from the run argument, not from the stored state.
        DeleteFlowCompletion.success_aroundBody0((DeleteFlowCompletion) paramss[0]);
        return null;
    }
}
