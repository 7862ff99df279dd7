/*
 * Around-advice closure that calls AliyunNasExtension$20$1.fail_aroundBody4, taking the completion
 * from args[0] and the ErrorCode from its own state[1], and returns null.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasExtension$20$1$AjcClosure5 extends AroundClosure {
	public AliyunNasExtension$20$1$AjcClosure5(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		AliyunNasExtension$20$1.fail_aroundBody4(((AliyunNasExtension$20$1) args[0]), ((ErrorCode) state[1]));
		return null;
	}
}
