/*
 * Holds a captured call to the deleteMountTarget_aroundBody20 body, which takes one string and a
 * Completion, for AspectJ around advice.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$AjcClosure21 extends AroundClosure {
	public AliyunKvmBackend$AjcClosure21(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Of the three deleteMountTarget bodies, this one takes a single string rather than three.
		AliyunKvmBackend.deleteMountTarget_aroundBody20((AliyunKvmBackend)state[0], (java.lang.String)state[1], (org.fenlario.header.core.Completion)state[2], (org.aspectj.lang.JoinPoint)state[3]);
		return null;
	}
}
