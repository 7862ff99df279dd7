/*
 * Holds a captured call to the deleteMountTarget_aroundBody24 body, with three strings and a
 * NoErrorCompletion, which AspectJ around advice resumes through run.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$AjcClosure25 extends AroundClosure {
	public AliyunKvmBackend$AjcClosure25(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slot 4 must hold a NoErrorCompletion; a plain Completion placed there would fail the
		// cast.
		AliyunKvmBackend.deleteMountTarget_aroundBody24((AliyunKvmBackend)state[0], (java.lang.String)state[1], (java.lang.String)state[2], (java.lang.String)state[3], (org.fenlario.header.core.NoErrorCompletion)state[4], (org.aspectj.lang.JoinPoint)state[5]);
		return null;
	}
}
