/*
 * Innermost fail closure: run calls ReinitSyncCapacityCompletion.fail_aroundBody4 with the
 * completion from the run-time arguments and the error code captured at construction.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class SyncCapacityCompletionClosure5 extends AroundClosure { 
	public SyncCapacityCompletionClosure5 (Object[] args) { 
	    super(args); 
	} 

	public Object run(Object[] args) { 
        Object[] state = (Object[]) super.state;
        ReinitSyncCapacityCompletion.fail_aroundBody4((ReinitSyncCapacityCompletion) args[0], (ErrorCode) state[1]);

        return null;
	} 
}
