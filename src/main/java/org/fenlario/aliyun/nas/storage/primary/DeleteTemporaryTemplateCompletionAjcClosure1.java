/*
 * The innermost closure of the success chain. success_aroundBody2 gives it to
 * CompletionSingleCallAspect, and it runs success_aroundBody0.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class DeleteTemporaryTemplateCompletionAjcClosure1 extends AroundClosure {
    public DeleteTemporaryTemplateCompletionAjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The completion is read from args[0] of the array passed to run. It returns null because
        // success has no result.
        DeleteTemporaryTemplateCompletion.success_aroundBody0((DeleteTemporaryTemplateCompletion) args[0]);
        return null;
    }
}
