/*
 * Closure given to AsyncBackupAspect's around advice by fail. run takes the completion from
 * args[0] and the error from state slot 1, then calls fail_aroundBody6, which adds the single-call
 * advice.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunEbsPrimaryStorageBase$33$2$1$1$AjcClosure7 extends AroundClosure {
	public AliyunEbsPrimaryStorageBase$33$2$1$1$AjcClosure7(Object[] args) {
		super(args);
	}
	
	public Object run(Object[] args) {
		Object[] state = this.state;
		{
			ErrorCode errorCode = (ErrorCode)state[1];
			AliyunEbsPrimaryStorageBase$33$2$1$1.fail_aroundBody6((AliyunEbsPrimaryStorageBase$33$2$1$1)args[0],errorCode);
		}
		
		return null;
	}
}
