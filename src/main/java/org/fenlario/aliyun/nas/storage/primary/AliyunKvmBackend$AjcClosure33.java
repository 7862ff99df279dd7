/*
 * Keeps a pending call to AliyunKvmBackend's ping body, with one string and a Completion, which
 * AspectJ around advice runs through run.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$AjcClosure33 extends AroundClosure {
	public AliyunKvmBackend$AjcClosure33(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Null is always returned, so the Completion is the only route by which the body can
		// report back.
		AliyunKvmBackend.ping_aroundBody32((AliyunKvmBackend)state[0], (java.lang.String)state[1], (org.fenlario.header.core.Completion)state[2], (org.aspectj.lang.JoinPoint)state[3]);
		return null;
	}
}
