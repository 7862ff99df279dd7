/*
 * Keeps a pending call to AliyunKvmBackend's attachHook body, with one string and a Completion,
 * for AspectJ around advice to resume.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$AjcClosure5 extends AroundClosure {
	public AliyunKvmBackend$AjcClosure5(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Only the captured state reaches the body, and null is returned afterwards.
		AliyunKvmBackend.attachHook_aroundBody4((AliyunKvmBackend)state[0], (java.lang.String)state[1], (org.fenlario.header.core.Completion)state[2], (org.aspectj.lang.JoinPoint)state[3]);
		return null;
	}
}
