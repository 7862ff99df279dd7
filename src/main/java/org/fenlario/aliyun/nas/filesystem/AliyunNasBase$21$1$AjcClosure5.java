/*
 * An around-advice closure whose run takes the AliyunNasBase$21$1 completion from args[0] and the
 * ErrorCode from the stored state[1], then calls fail_aroundBody4.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasBase$21$1$AjcClosure5 extends AroundClosure {
	public AliyunNasBase$21$1$AjcClosure5(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		AliyunNasBase$21$1.fail_aroundBody4((AliyunNasBase$21$1) args[0], (ErrorCode) state[1]);
		return null;
	}
}
