/*
 * AspectJ around closure for the innermost success step: run calls success_aroundBody0 with the
 * target from run's args[0] and the newMount Boolean held in state[1].
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$12$1$AjcClosure1 extends AroundClosure {
	public AliyunKvmBackend$12$1$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) super.state;
		AliyunKvmBackend$12$1.success_aroundBody0((AliyunKvmBackend$12$1) args[0], (java.lang.Boolean) state[1]);
		return null;
	}
}
