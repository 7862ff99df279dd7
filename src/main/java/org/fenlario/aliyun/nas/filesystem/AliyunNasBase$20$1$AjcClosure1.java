/*
 * The innermost success closure of AliyunNasBase$20$1. Its run casts args[0] to the completion and
 * calls success_aroundBody0, which calls trigger.next().
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasBase$20$1$AjcClosure1 extends AroundClosure {
	public AliyunNasBase$20$1$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		AliyunNasBase$20$1.success_aroundBody0((AliyunNasBase$20$1) args[0]);
		return null;
	}
}
