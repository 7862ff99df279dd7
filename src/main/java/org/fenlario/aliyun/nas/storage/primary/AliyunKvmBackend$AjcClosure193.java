/*
 * Holds a captured call to AliyunKvmBackend's access$37 body, with a VolumeInventory, one string
 * and a ReturnValueCompletion, for AspectJ around advice to resume.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$AjcClosure193 extends AroundClosure {
	public AliyunKvmBackend$AjcClosure193(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		// State is read from the constructor's array, so run's own args parameter has no effect on
		// the call.
		AliyunKvmBackend.access$37_aroundBody192((AliyunKvmBackend)state[0], (org.fenlario.header.volume.VolumeInventory)state[1], (java.lang.String)state[2], (org.fenlario.header.core.ReturnValueCompletion)state[3], (org.aspectj.lang.JoinPoint)state[4]);
		return null;
	}
}
