/*
 * The outer closure of the failure chain. fail hands it to AsyncBackupAspect, and it leads to
 * fail_aroundBody6.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class DeleteTemporaryTemplateCompletionAjcClosure7 extends AroundClosure {
    public DeleteTemporaryTemplateCompletionAjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The error code is read from index 1 of the construction-time array that fail filled. The
        // completion is read from args[0] given to run.
        DeleteTemporaryTemplateCompletion.fail_aroundBody6((DeleteTemporaryTemplateCompletion) args[0], (org.fenlario.header.errorcode.ErrorCode) state[1]);
        return null;
    }
}
