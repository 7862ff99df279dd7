/*
 * Keeps a pending call to AliyunKvmBackend's createMountTarget body, with two strings and a
 * ReturnValueCompletion, which AspectJ around advice triggers through run.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$AjcClosure19 extends AroundClosure {
	public AliyunKvmBackend$AjcClosure19(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The two string slots are passed in saved order; swapping them at capture time would not
		// be caught by these casts.
		AliyunKvmBackend.createMountTarget_aroundBody18((AliyunKvmBackend)state[0], (java.lang.String)state[1], (java.lang.String)state[2], (org.fenlario.header.core.ReturnValueCompletion)state[3], (org.aspectj.lang.JoinPoint)state[4]);
		return null;
	}
}
