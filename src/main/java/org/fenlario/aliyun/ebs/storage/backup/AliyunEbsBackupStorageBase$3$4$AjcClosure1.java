/*
 * Closure that AsyncBackupAspect's around advice runs to reach the error-handler body of
 * AliyunEbsBackupStorageBase$3$4. State slot 1 holds the error code and slot 2 holds the data map,
 * in the order handle stored them.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public  class AliyunEbsBackupStorageBase$3$4$AjcClosure1 extends AroundClosure {

	public AliyunEbsBackupStorageBase$3$4$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		AliyunEbsBackupStorageBase$3$4.handle_aroundBody0((AliyunEbsBackupStorageBase$3$4)args[0], (ErrorCode)state[1], (Map)state[2]);
		return null;
	}
}
