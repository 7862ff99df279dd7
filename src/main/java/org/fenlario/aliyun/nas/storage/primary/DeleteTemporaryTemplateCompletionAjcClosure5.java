/*
 * The innermost closure of the failure chain. fail_aroundBody6 passes it to
 * CompletionSingleCallAspect, and it runs fail_aroundBody4.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class DeleteTemporaryTemplateCompletionAjcClosure5 extends AroundClosure {
    public DeleteTemporaryTemplateCompletionAjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The completion is taken from the run argument, and the ErrorCode from index 1 of the
        // array the closure was built with, which fail_aroundBody6 filled.
        DeleteTemporaryTemplateCompletion.fail_aroundBody4((DeleteTemporaryTemplateCompletion) args[0], (org.fenlario.header.errorcode.ErrorCode) state[1]);
        return null;
    }
}
