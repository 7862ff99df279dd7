/*
 * Innermost closure for a successful rollback unmount; proceeding calls
 * CacheRollbackCompletion.handleSuccess, which resumes the rollback.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class CacheRollbackCompletionHandleSuccessClosure extends AroundClosure {    public CacheRollbackCompletionHandleSuccessClosure(Object[] state) {
        super(state);
    }
    
    public Object run(Object[] params) {
        Object[] state = super.state;
        CacheRollbackCompletion.handleSuccess((CacheRollbackCompletion) params[0]);
        return null;
    }
}
