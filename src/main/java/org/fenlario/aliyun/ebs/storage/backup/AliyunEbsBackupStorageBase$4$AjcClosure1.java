/*
 * Closure that around advice runs to reach AliyunEbsBackupStorageBase$4.run_aroundBody0. It takes
 * the target from args[0] and the SyncTaskChain from state slot 1.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public  class AliyunEbsBackupStorageBase$4$AjcClosure1 extends AroundClosure {

	public AliyunEbsBackupStorageBase$4$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		AliyunEbsBackupStorageBase$4.run_aroundBody0((AliyunEbsBackupStorageBase$4)args[0], (SyncTaskChain)state[1]);
		return null;
	}
}
