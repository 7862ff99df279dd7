/*
 * Holds a captured call to AliyunKvmBackend's unmountCommonPath body, with a string, a flag and a
 * Completion, for AspectJ around advice to resume.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AliyunKvmBackend$AjcClosure55 extends AroundClosure {
	public AliyunKvmBackend$AjcClosure55(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slot 2 holds the flag boxed, so Conversions.booleanValue unboxes it to the primitive
		// boolean that the body declares.
		AliyunKvmBackend.unmountCommonPath_aroundBody54((AliyunKvmBackend)state[0], (java.lang.String)state[1], Conversions.booleanValue(state[2]), (org.fenlario.header.core.Completion)state[3], (org.aspectj.lang.JoinPoint)state[4]);
		return null;
	}
}
