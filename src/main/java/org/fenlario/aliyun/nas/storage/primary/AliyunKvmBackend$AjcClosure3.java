/*
 * Holds a captured call to AliyunKvmBackend's httpCall body, with two strings, an AgentCmd, a
 * flag, a Class and a ReturnValueCompletion, for AspectJ around advice to resume.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AliyunKvmBackend$AjcClosure3 extends AroundClosure {
	public AliyunKvmBackend$AjcClosure3(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The flag is kept boxed in the Object array, so Conversions.booleanValue turns it back
		// into the primitive boolean that the body takes.
		AliyunKvmBackend.httpCall_aroundBody2((AliyunKvmBackend)state[0], (java.lang.String)state[1], (java.lang.String)state[2], (AliyunKvmBackend.AgentCmd)state[3], Conversions.booleanValue(state[4]), (java.lang.Class)state[5], (org.fenlario.header.core.ReturnValueCompletion)state[6], (org.aspectj.lang.JoinPoint)state[7]);
		return null;
	}
}
