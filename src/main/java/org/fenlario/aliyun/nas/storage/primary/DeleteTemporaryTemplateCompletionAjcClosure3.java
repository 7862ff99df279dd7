/*
 * The outer closure of the success chain. success gives it to AsyncBackupAspect, and it runs
 * success_aroundBody2.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class DeleteTemporaryTemplateCompletionAjcClosure3 extends AroundClosure {
    public DeleteTemporaryTemplateCompletionAjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The completion comes from args[0] of the run argument. success_aroundBody2 then wraps
        // the real body in Closure1.
        DeleteTemporaryTemplateCompletion.success_aroundBody2((DeleteTemporaryTemplateCompletion) args[0]);
        return null;
    }
}
