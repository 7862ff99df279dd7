/*
 * Outer fail closure given to AsyncBackupAspect: run calls fail_aroundBody6 with the completion
 * from the run-time arguments and the error code captured at construction.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class SyncCapacityCompletionClosure7 extends AroundClosure { 
	public SyncCapacityCompletionClosure7 (Object[] args) { 
	    super(args); 
	} 

	public Object run(Object[] args) { 
        Object[] state = (Object[]) super.state;
        ReinitSyncCapacityCompletion.fail_aroundBody6((ReinitSyncCapacityCompletion) args[0], (ErrorCode) state[1]);

        return null;
	} 
}
