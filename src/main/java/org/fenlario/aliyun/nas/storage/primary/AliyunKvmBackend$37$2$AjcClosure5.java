/*
 * Around closure for the plain failure body: takes the callback from args[0] and the error code
 * from state[1] and calls fail_aroundBody4.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$37$2$AjcClosure5 extends AroundClosure {
	public AliyunKvmBackend$37$2$AjcClosure5(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		AliyunKvmBackend$37$2.fail_aroundBody4((AliyunKvmBackend$37$2) args[0],
				(ErrorCode) state[1]);
		return null;
	}
}
