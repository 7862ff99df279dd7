/*
 * Outer success closure given to AsyncBackupAspect: run calls success_aroundBody2 with the
 * completion from the run-time arguments and the usage captured at construction.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.storage.primary.PrimaryStorageBase;

public class SyncCapacityCompletionClosure3 extends AroundClosure { 
	public SyncCapacityCompletionClosure3 (Object[] args) { 
	    super(args); 
	} 

	public Object run(Object[] args) { 
        Object[] state = (Object[]) super.state;
        ReinitSyncCapacityCompletion.success_aroundBody2((ReinitSyncCapacityCompletion) args[0], (PrimaryStorageBase.PhysicalCapacityUsage) state[1]);

        return null;
	} 
}
