/*
 * Holds one captured call to AliyunKvmBackend's access$25 body, with four strings, a Completion
 * and the JoinPoint, so AspectJ around advice can run it later through run.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$AjcClosure181 extends AroundClosure {
	public AliyunKvmBackend$AjcClosure181(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Arguments come from the state array saved by the constructor, not from run's args, so
		// the slot order must match the body's parameters.
		AliyunKvmBackend.access$25_aroundBody180((AliyunKvmBackend)state[0], (java.lang.String)state[1], (java.lang.String)state[2], (java.lang.String)state[3], (java.lang.String)state[4], (org.fenlario.header.core.Completion)state[5], (org.aspectj.lang.JoinPoint)state[6]);
		return null;
	}
}
