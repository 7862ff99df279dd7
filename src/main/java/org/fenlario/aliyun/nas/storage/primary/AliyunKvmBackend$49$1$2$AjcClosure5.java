/*
 * Innermost failure closure: it hands the completion from args[0] and the ErrorCode in state[1] to
 * fail_aroundBody4, which logs the details and still rolls back.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$49$1$2$AjcClosure5 extends AroundClosure {

	public AliyunKvmBackend$49$1$2$AjcClosure5(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = ((Object[])this.state);
		AliyunKvmBackend$49$1$2.fail_aroundBody4((AliyunKvmBackend$49$1$2) args[0], (ErrorCode) state[1]);
		return null;
	}
}
