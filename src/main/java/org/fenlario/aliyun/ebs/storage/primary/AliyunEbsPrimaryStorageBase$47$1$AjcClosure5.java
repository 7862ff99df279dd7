/*
 * Lets the single-call around advice proceed into fail_aroundBody4. The completion comes from the
 * proceed arguments and the error code from captured index 1.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunEbsPrimaryStorageBase$47$1$AjcClosure5 extends AroundClosure { 

	public AliyunEbsPrimaryStorageBase$47$1$AjcClosure5(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		AliyunEbsPrimaryStorageBase$47$1.fail_aroundBody4((AliyunEbsPrimaryStorageBase$47$1) args[0], (ErrorCode) state[1]);
		return null;
	}
}
