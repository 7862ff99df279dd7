/*
 * Outer closure for fail. AsyncBackupAspect's around advice runs it to call fail_aroundBody6,
 * passing on the error code from state slot 1.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public  class AliyunEbsBackupStorageBase$4$1$AjcClosure7 extends AroundClosure {

	public AliyunEbsBackupStorageBase$4$1$AjcClosure7(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		AliyunEbsBackupStorageBase$4$1.fail_aroundBody6((AliyunEbsBackupStorageBase$4$1)args[0], (ErrorCode)state[1]);
		return null;
	}
}
