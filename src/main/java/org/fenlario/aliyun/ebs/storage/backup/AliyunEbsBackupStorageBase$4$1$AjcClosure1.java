/*
 * Innermost closure for success. CompletionSingleCallAspect's around advice runs it to reach
 * success_aroundBody0, which replies and advances the task chain.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.aspectj.runtime.internal.AroundClosure;

public  class AliyunEbsBackupStorageBase$4$1$AjcClosure1 extends AroundClosure {

	public AliyunEbsBackupStorageBase$4$1$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		AliyunEbsBackupStorageBase$4$1.success_aroundBody0((AliyunEbsBackupStorageBase$4$1)args[0]);
		return null;
	}
}
