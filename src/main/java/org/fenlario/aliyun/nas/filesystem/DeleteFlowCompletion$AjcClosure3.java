/*
 * Around closure that proceeds from the async-backup success advice into success_aroundBody2,
 * which then applies the single-call advice.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class DeleteFlowCompletion$AjcClosure3 extends AroundClosure {
    public DeleteFlowCompletion$AjcClosure3(Object[] vals) {
        super(vals);
    }

    @Override
    public Object run(Object[] paramss) {
        Object[] state = super.state;
        // The completion is taken from paramss[0].
        DeleteFlowCompletion.success_aroundBody2((DeleteFlowCompletion) paramss[0]);
        return null;
    }
}
