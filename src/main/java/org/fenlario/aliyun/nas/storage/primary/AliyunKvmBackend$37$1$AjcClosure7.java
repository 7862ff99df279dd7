/*
 * Around closure used by fail(): takes the callback from args[0] and the error code from state[1]
 * and passes them to fail_aroundBody6, which adds the single-call advice.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$37$1$AjcClosure7 extends AroundClosure {
	public AliyunKvmBackend$37$1$AjcClosure7(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		AliyunKvmBackend$37$1.fail_aroundBody6((AliyunKvmBackend$37$1) args[0],
				(ErrorCode) state[1]);
		return null;
	}
}
