/*
 * Outer closure for success. AsyncBackupAspect's around advice runs it to reach
 * success_aroundBody2, which then enters CompletionSingleCallAspect.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.aspectj.runtime.internal.AroundClosure;

public  class AliyunEbsBackupStorageBase$4$1$AjcClosure3 extends AroundClosure {

	public AliyunEbsBackupStorageBase$4$1$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		AliyunEbsBackupStorageBase$4$1.success_aroundBody2((AliyunEbsBackupStorageBase$4$1)args[0]);
		return null;
	}
}
