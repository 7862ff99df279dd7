/*
 * Holds a captured call to AliyunKvmBackend's updateMountPoint body, with three strings and a
 * Completion, which AspectJ around advice resumes through run.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$AjcClosure43 extends AroundClosure {
	public AliyunKvmBackend$AjcClosure43(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The three strings are passed in slot order 1 to 3, which must match the body's
		// parameters; the casts cannot catch a swap.
		AliyunKvmBackend.updateMountPoint_aroundBody42((AliyunKvmBackend)state[0], (java.lang.String)state[1], (java.lang.String)state[2], (java.lang.String)state[3], (org.fenlario.header.core.Completion)state[4], (org.aspectj.lang.JoinPoint)state[5]);
		return null;
	}
}
