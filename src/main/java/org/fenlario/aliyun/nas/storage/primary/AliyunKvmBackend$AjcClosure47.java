/*
 * Keeps a pending call to AliyunKvmBackend's mountHostToPrimary body, with one string and a
 * Completion, resumed by AspectJ around advice through run.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$AjcClosure47 extends AroundClosure {
	public AliyunKvmBackend$AjcClosure47(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Arguments come from the constructor's state array; run's args parameter is not read.
		AliyunKvmBackend.mountHostToPrimary_aroundBody46((AliyunKvmBackend)state[0], (java.lang.String)state[1], (org.fenlario.header.core.Completion)state[2], (org.aspectj.lang.JoinPoint)state[3]);
		return null;
	}
}
