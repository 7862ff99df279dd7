/*
 * An around-advice closure whose run casts args[0] to AliyunNasBase$21$1 and calls that class's
 * success_aroundBody2.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasBase$21$1$AjcClosure3 extends AroundClosure {
	public AliyunNasBase$21$1$AjcClosure3(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		AliyunNasBase$21$1.success_aroundBody2((AliyunNasBase$21$1) args[0]);
		return null;
	}
}
