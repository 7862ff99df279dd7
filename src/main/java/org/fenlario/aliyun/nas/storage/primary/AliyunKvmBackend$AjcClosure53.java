/*
 * Keeps a pending call to AliyunKvmBackend's unmount body, with three strings and a Completion,
 * which AspectJ around advice runs through run.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$AjcClosure53 extends AroundClosure {
	public AliyunKvmBackend$AjcClosure53(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The three strings go to the body in slot order; if they were stored swapped, these casts
		// would not catch it.
		AliyunKvmBackend.unmount_aroundBody52((AliyunKvmBackend)state[0], (java.lang.String)state[1], (java.lang.String)state[2], (java.lang.String)state[3], (org.fenlario.header.core.Completion)state[4], (org.aspectj.lang.JoinPoint)state[5]);
		return null;
	}
}
