/*
 * The innermost success closure of AliyunNasBase$2$1. Its run casts args[0] back to the completion
 * and calls success_aroundBody0, which advances the task chain.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasBase$2$1$AjcClosure1 extends AroundClosure {
	public AliyunNasBase$2$1$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		AliyunNasBase$2$1.success_aroundBody0((AliyunNasBase$2$1) args[0]);
		return null;
	}
}
