/*
 * AspectJ around closure for the innermost failure step: run calls fail_aroundBody4 with the
 * target from run's args[0] and the ErrorCode held in state[1].
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$12$1$AjcClosure5 extends AroundClosure {
	public AliyunKvmBackend$12$1$AjcClosure5(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) super.state;
		AliyunKvmBackend$12$1.fail_aroundBody4((AliyunKvmBackend$12$1) args[0],
				(ErrorCode) state[1]);
		return null;
	}
}
