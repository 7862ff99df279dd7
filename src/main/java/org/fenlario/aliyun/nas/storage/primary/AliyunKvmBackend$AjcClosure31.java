/*
 * Keeps a pending call to AliyunKvmBackend's connectByClusterUuid body, with one string and a
 * ReturnValueCompletion, resumed by AspectJ around advice.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$AjcClosure31 extends AroundClosure {
	public AliyunKvmBackend$AjcClosure31(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Only the state captured at construction is used; run's args parameter is ignored.
		AliyunKvmBackend.connectByClusterUuid_aroundBody30((AliyunKvmBackend)state[0], (java.lang.String)state[1], (org.fenlario.header.core.ReturnValueCompletion)state[2], (org.aspectj.lang.JoinPoint)state[3]);
		return null;
	}
}
