/*
 * AspectJ around closure that runs done_aroundBody0, the core done logic, on the completion taken
 * from run's args[0].
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$15$1$AjcClosure1 extends AroundClosure {
	public AliyunKvmBackend$15$1$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) super.state;
		AliyunKvmBackend$15$1.done_aroundBody0((AliyunKvmBackend$15$1) args[0]);
		return null;
	}
}
