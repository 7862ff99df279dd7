/*
 * Keeps a pending call to AliyunKvmBackend's connect body, with a List, a string and a Completion,
 * which AspectJ around advice runs through run.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$AjcClosure29 extends AroundClosure {
	public AliyunKvmBackend$AjcClosure29(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slot 1 is a raw List, so its elements are not type-checked here.
		AliyunKvmBackend.connect_aroundBody28((AliyunKvmBackend)state[0], (java.util.List)state[1], (java.lang.String)state[2], (org.fenlario.header.core.Completion)state[3], (org.aspectj.lang.JoinPoint)state[4]);
		return null;
	}
}
