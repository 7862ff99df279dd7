/*
 * Keeps a pending call to AliyunKvmBackend's pingFilterStep body, with one string and a
 * Completion, resumed by AspectJ around advice via run.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$AjcClosure37 extends AroundClosure {
	public AliyunKvmBackend$AjcClosure37(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The slot order of target, string, Completion and JoinPoint must match the body's
		// parameters.
		AliyunKvmBackend.pingFilterStep_aroundBody36((AliyunKvmBackend)state[0], (java.lang.String)state[1], (org.fenlario.header.core.Completion)state[2], (org.aspectj.lang.JoinPoint)state[3]);
		return null;
	}
}
