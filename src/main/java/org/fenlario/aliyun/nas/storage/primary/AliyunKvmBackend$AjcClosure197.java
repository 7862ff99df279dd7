/*
 * Keeps a pending call to AliyunKvmBackend's lambda$2 body, with three strings and a
 * WhileCompletion, resumed by AspectJ around advice via run.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$AjcClosure197 extends AroundClosure {
	public AliyunKvmBackend$AjcClosure197(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The three strings reach the body in slot order 1 to 3; the casts cannot tell them apart.
		AliyunKvmBackend.lambda$2_aroundBody196((AliyunKvmBackend)state[0], (java.lang.String)state[1], (java.lang.String)state[2], (java.lang.String)state[3], (org.fenlario.header.core.WhileCompletion)state[4], (org.aspectj.lang.JoinPoint)state[5]);
		return null;
	}
}
