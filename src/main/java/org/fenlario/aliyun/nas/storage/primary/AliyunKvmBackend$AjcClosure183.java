/*
 * Holds a captured call to AliyunKvmBackend's access$29 body, with two strings, an ImageVO and a
 * Completion, so AspectJ around advice can run it through run.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$AjcClosure183 extends AroundClosure {
	public AliyunKvmBackend$AjcClosure183(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Each cast depends on the slot order fixed when the state array was built; a different
		// order throws ClassCastException here.
		AliyunKvmBackend.access$29_aroundBody182((AliyunKvmBackend)state[0], (java.lang.String)state[1], (java.lang.String)state[2], (org.fenlario.header.image.ImageVO)state[3], (org.fenlario.header.core.Completion)state[4], (org.aspectj.lang.JoinPoint)state[5]);
		return null;
	}
}
