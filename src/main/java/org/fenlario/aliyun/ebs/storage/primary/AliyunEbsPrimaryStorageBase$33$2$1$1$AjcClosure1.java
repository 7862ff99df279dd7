/*
 * Closure given to CompletionSingleCallAspect's around advice by success_aroundBody2. run takes
 * the completion from args[0] and the capacity usage from state slot 1, then calls the
 * success_aroundBody0 body.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.storage.primary.PrimaryStorageBase;

public class AliyunEbsPrimaryStorageBase$33$2$1$1$AjcClosure1 extends AroundClosure {
	public AliyunEbsPrimaryStorageBase$33$2$1$1$AjcClosure1(Object[] args) {
		super(args);
	}
	
	public Object run(Object[] args) {
		Object[] state = this.state;
		{
			PrimaryStorageBase.PhysicalCapacityUsage usage = (PrimaryStorageBase.PhysicalCapacityUsage)state[1];
			AliyunEbsPrimaryStorageBase$33$2$1$1.success_aroundBody0((AliyunEbsPrimaryStorageBase$33$2$1$1)args[0],usage);
		}
		
		return null;
	}
}
