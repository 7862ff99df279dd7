/*
 * Around closure used by success(): passes the callback from args[0] and the property from
 * state[1] to success_aroundBody2, which adds the single-call advice.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$37$2$AjcClosure3 extends AroundClosure {
	public AliyunKvmBackend$37$2$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		AliyunKvmBackend$37$2.success_aroundBody2(
				(AliyunKvmBackend$37$2) args[0],
				(CreateMountDomainProperty) state[1]);
		return null;
	}
}
