/*
 * Keeps a pending call to AliyunKvmBackend's lambda$1 body, with a List, a string and a
 * WhileCompletion, which AspectJ around advice runs through run.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$AjcClosure195 extends AroundClosure {
	public AliyunKvmBackend$AjcClosure195(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slot 1 is cast to a raw List, so its element type is not checked at this point.
		AliyunKvmBackend.lambda$1_aroundBody194((AliyunKvmBackend)state[0], (java.util.List)state[1], (java.lang.String)state[2], (org.fenlario.header.core.WhileCompletion)state[3], (org.aspectj.lang.JoinPoint)state[4]);
		return null;
	}
}
