/*
 * Lets around advice call CacheRollbackCompletion.handleFail, the innermost failure step that logs
 * and resumes the rollback, when it proceeds.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class CacheRollbackCompletionHandleFailClosure extends AroundClosure {    public CacheRollbackCompletionHandleFailClosure(Object[] state) {
        super(state);
    }
    
    public Object run(Object[] params) {
        Object[] state = super.state;
        CacheRollbackCompletion.handleFail((CacheRollbackCompletion) params[0], (ErrorCode) state[1]);
        return null;
    }
}
