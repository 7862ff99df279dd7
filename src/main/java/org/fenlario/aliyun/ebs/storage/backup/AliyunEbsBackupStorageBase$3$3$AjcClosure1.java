/*
 * Closure through which AsyncBackupAspect's around advice reaches the done-handler body of
 * AliyunEbsBackupStorageBase$3$3. It reads the handler from args[0] and the data map from state
 * slot 1.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public  class AliyunEbsBackupStorageBase$3$3$AjcClosure1 extends AroundClosure {

	public AliyunEbsBackupStorageBase$3$3$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		AliyunEbsBackupStorageBase$3$3.handle_aroundBody0((AliyunEbsBackupStorageBase$3$3)args[0], (Map)state[1]);
		return null;
	}
}
