/*
 * Innermost closure for fail. CompletionSingleCallAspect's advice runs it to reach
 * fail_aroundBody4, passing the error code from state slot 1.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public  class AliyunEbsBackupStorageBase$4$1$AjcClosure5 extends AroundClosure {

	public AliyunEbsBackupStorageBase$4$1$AjcClosure5(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		AliyunEbsBackupStorageBase$4$1.fail_aroundBody4((AliyunEbsBackupStorageBase$4$1)args[0], (ErrorCode)state[1]);
		return null;
	}
}
