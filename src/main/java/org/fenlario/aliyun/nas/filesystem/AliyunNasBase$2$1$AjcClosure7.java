/*
 * The outer failure closure of AliyunNasBase$2$1. Its run passes args[0] as the completion and the
 * stored state[1] as the ErrorCode to fail_aroundBody6, which adds the single-call layer.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasBase$2$1$AjcClosure7 extends AroundClosure {
	public AliyunNasBase$2$1$AjcClosure7(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		AliyunNasBase$2$1.fail_aroundBody6((AliyunNasBase$2$1) args[0], (ErrorCode) state[1]);
		return null;
	}
}
