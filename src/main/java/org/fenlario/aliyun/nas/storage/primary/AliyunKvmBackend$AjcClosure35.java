/*
 * Keeps a pending call to AliyunKvmBackend's pingFilter body, with a List and a Completion, for
 * AspectJ around advice to resume.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$AjcClosure35 extends AroundClosure {
	public AliyunKvmBackend$AjcClosure35(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slot 1 is cast to a raw List, so its element type goes unchecked.
		AliyunKvmBackend.pingFilter_aroundBody34((AliyunKvmBackend)state[0], (java.util.List)state[1], (org.fenlario.header.core.Completion)state[2], (org.aspectj.lang.JoinPoint)state[3]);
		return null;
	}
}
