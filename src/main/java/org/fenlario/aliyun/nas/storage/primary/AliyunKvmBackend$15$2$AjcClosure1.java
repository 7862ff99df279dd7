/*
 * AspectJ around closure that calls AliyunKvmBackend$15$2.success_aroundBody0 with the target
 * taken from run's args[0].
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$15$2$AjcClosure1 extends AroundClosure {
	public AliyunKvmBackend$15$2$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) super.state;
		AliyunKvmBackend$15$2.success_aroundBody0((AliyunKvmBackend$15$2) args[0]);
		return null;
	}
}
