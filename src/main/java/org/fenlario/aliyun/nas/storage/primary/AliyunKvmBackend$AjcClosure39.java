/*
 * Keeps a pending call to AliyunKvmBackend's doPing body, with one string and a Completion, which
 * AspectJ around advice runs through run.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$AjcClosure39 extends AroundClosure {
	public AliyunKvmBackend$AjcClosure39(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Arguments come from the saved state, not from the args passed to run.
		AliyunKvmBackend.doPing_aroundBody38((AliyunKvmBackend)state[0], (java.lang.String)state[1], (org.fenlario.header.core.Completion)state[2], (org.aspectj.lang.JoinPoint)state[3]);
		return null;
	}
}
