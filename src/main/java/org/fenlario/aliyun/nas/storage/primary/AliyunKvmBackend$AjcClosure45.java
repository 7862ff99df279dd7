/*
 * Keeps a pending call to AliyunKvmBackend's remount body, with one string and a Completion, for
 * AspectJ around advice.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$AjcClosure45 extends AroundClosure {
	public AliyunKvmBackend$AjcClosure45(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The target backend in slot 0 receives the call, and the JoinPoint in slot 3 is passed
		// through unchanged.
		AliyunKvmBackend.remount_aroundBody44((AliyunKvmBackend)state[0], (java.lang.String)state[1], (org.fenlario.header.core.Completion)state[2], (org.aspectj.lang.JoinPoint)state[3]);
		return null;
	}
}
