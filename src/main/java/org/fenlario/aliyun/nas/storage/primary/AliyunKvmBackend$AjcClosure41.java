/*
 * Keeps a pending call to AliyunKvmBackend's getPhysicalCapacity body, with one string and a
 * ReturnValueCompletion, for AspectJ around advice to resume.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$AjcClosure41 extends AroundClosure {
	public AliyunKvmBackend$AjcClosure41(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Null is returned here whatever the body does, so no value from it reaches the advice.
		AliyunKvmBackend.getPhysicalCapacity_aroundBody40((AliyunKvmBackend)state[0], (java.lang.String)state[1], (org.fenlario.header.core.ReturnValueCompletion)state[2], (org.aspectj.lang.JoinPoint)state[3]);
		return null;
	}
}
