/*
 * Closure given to AsyncBackupAspect's around advice by success. run takes the completion from
 * args[0] and the usage from state slot 1, then calls success_aroundBody2, which adds the
 * single-call advice.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.storage.primary.PrimaryStorageBase;

public class AliyunEbsPrimaryStorageBase$33$2$1$1$AjcClosure3 extends AroundClosure {
	public AliyunEbsPrimaryStorageBase$33$2$1$1$AjcClosure3(Object[] args) {
		super(args);
	}
	
	public Object run(Object[] args) {
		Object[] state = this.state;
		{
			PrimaryStorageBase.PhysicalCapacityUsage usage = (PrimaryStorageBase.PhysicalCapacityUsage)state[1];
			AliyunEbsPrimaryStorageBase$33$2$1$1.success_aroundBody2((AliyunEbsPrimaryStorageBase$33$2$1$1)args[0],usage);
		}
		
		return null;
	}
}
