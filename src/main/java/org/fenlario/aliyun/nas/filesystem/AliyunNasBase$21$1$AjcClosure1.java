/*
 * An around-advice closure whose run casts args[0] to AliyunNasBase$21$1 and calls that class's
 * success_aroundBody0.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasBase$21$1$AjcClosure1 extends AroundClosure {
	public AliyunNasBase$21$1$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		AliyunNasBase$21$1.success_aroundBody0((AliyunNasBase$21$1) args[0]);
		return null;
	}
}
