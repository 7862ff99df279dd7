/*
 * Around closure for the plain success body: takes the callback from args[0] and the mount
 * property from state[1] and calls success_aroundBody0.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$37$2$AjcClosure1 extends AroundClosure {
	public AliyunKvmBackend$37$2$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		AliyunKvmBackend$37$2.success_aroundBody0(
				(AliyunKvmBackend$37$2) args[0],
				(CreateMountDomainProperty) state[1]);
		return null;
	}
}
