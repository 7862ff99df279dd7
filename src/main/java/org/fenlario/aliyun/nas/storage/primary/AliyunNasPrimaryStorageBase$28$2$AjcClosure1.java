/*
 * When the async-advice proceeds, this closure unpacks all eight saved state entries in the order
 * deleteOnHost packed them: flow, install folder, request, trigger, error list, host UUID, loop
 * completion and join point. It then runs lambda$0_aroundBody0.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.storage.primary.DeleteImageCacheOnPrimaryStorageMsg;

public class AliyunNasPrimaryStorageBase$28$2$AjcClosure1 extends AroundClosure { 
 	public AliyunNasPrimaryStorageBase$28$2$AjcClosure1(Object[] args) { 
 		super(args); 
 	} 
 	public Object run(Object[] args) { 
 		Object[] state = (Object[]) this.state; 
 		AliyunNasPrimaryStorageBase$28$2.lambda$0_aroundBody0((AliyunNasPrimaryStorageBase$28$2) state[0],(String) state[1],(DeleteImageCacheOnPrimaryStorageMsg) state[2],(FlowTrigger) state[3],(List) state[4],(String) state[5],(WhileCompletion) state[6],(JoinPoint) state[7]); 
 		return null; 
 	} 
}
