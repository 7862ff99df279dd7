/*
 * Around closure used by fail(): passes the callback from args[0] and the error code from state[1]
 * to fail_aroundBody6, which adds the single-call advice.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$37$2$AjcClosure7 extends AroundClosure {
	public AliyunKvmBackend$37$2$AjcClosure7(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		AliyunKvmBackend$37$2.fail_aroundBody6((AliyunKvmBackend$37$2) args[0],
				(ErrorCode) state[1]);
		return null;
	}
}
