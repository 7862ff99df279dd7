/*
 * Closure that CacheRollbackCompletion.fail hands to AsyncBackupAspect; proceeding calls
 * handleFailSingle with the owner from params[0] and the error from state[1].
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class CacheRollbackCompletionHandleFailSingleClosure extends AroundClosure {    public CacheRollbackCompletionHandleFailSingleClosure(Object[] state) {
        super(state);
    }
    
    public Object run(Object[] params) {
        Object[] state = super.state;
        CacheRollbackCompletion.handleFailSingle((CacheRollbackCompletion) params[0], (ErrorCode) state[1]);
        return null;
    }
}
