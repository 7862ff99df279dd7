/*
 * Closure that CacheRollbackCompletion.success hands to AsyncBackupAspect; proceeding calls
 * handleSuccessSingle, which adds the single-call advice layer.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class CacheRollbackCompletionHandleSuccessSingleClosure extends AroundClosure {    public CacheRollbackCompletionHandleSuccessSingleClosure(Object[] state) {
        super(state);
    }
    
    public Object run(Object[] params) {
        Object[] state = super.state;
        CacheRollbackCompletion.handleSuccessSingle((CacheRollbackCompletion) params[0]);
        return null;
    }
}
