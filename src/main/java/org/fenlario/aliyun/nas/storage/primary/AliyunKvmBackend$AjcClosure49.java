/*
 * Keeps a pending call to AliyunKvmBackend's detachFromCluster body, with one string and a
 * Completion, which AspectJ around advice runs.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$AjcClosure49 extends AroundClosure {
	public AliyunKvmBackend$AjcClosure49(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		// A state array in a different order would throw ClassCastException at these casts.
		AliyunKvmBackend.detachFromCluster_aroundBody48((AliyunKvmBackend)state[0], (java.lang.String)state[1], (org.fenlario.header.core.Completion)state[2], (org.aspectj.lang.JoinPoint)state[3]);
		return null;
	}
}
