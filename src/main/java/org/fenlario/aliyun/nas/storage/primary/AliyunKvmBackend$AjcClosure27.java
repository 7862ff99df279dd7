/*
 * Keeps a pending call to AliyunKvmBackend's init body, with one string and a Completion, for
 * AspectJ around advice to run.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$AjcClosure27 extends AroundClosure {
	public AliyunKvmBackend$AjcClosure27(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The backend in slot 0 receives the call, and the JoinPoint in slot 3 is passed through
		// unchanged.
		AliyunKvmBackend.init_aroundBody26((AliyunKvmBackend)state[0], (java.lang.String)state[1], (org.fenlario.header.core.Completion)state[2], (org.aspectj.lang.JoinPoint)state[3]);
		return null;
	}
}
