/*
 * Holds a captured call to the deleteMountTarget_aroundBody22 body, with three strings and a
 * Completion, which AspectJ around advice resumes through run.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$AjcClosure23 extends AroundClosure {
	public AliyunKvmBackend$AjcClosure23(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Differs from the aroundBody24 call only in its callback: a Completion here, a
		// NoErrorCompletion there.
		AliyunKvmBackend.deleteMountTarget_aroundBody22((AliyunKvmBackend)state[0], (java.lang.String)state[1], (java.lang.String)state[2], (java.lang.String)state[3], (org.fenlario.header.core.Completion)state[4], (org.aspectj.lang.JoinPoint)state[5]);
		return null;
	}
}
