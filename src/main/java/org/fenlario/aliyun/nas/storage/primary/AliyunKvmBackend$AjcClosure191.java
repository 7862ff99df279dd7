/*
 * Holds a captured call to AliyunKvmBackend's access$36 body, with a
 * CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg and a ReturnValueCompletion, resumed by
 * AspectJ around advice via run.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$AjcClosure191 extends AroundClosure {
	public AliyunKvmBackend$AjcClosure191(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slot 0 is the target backend and slot 3 the JoinPoint; the body receives them as its
		// first and last arguments.
		AliyunKvmBackend.access$36_aroundBody190((AliyunKvmBackend)state[0], (org.fenlario.header.storage.primary.CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg)state[1], (org.fenlario.header.core.ReturnValueCompletion)state[2], (org.aspectj.lang.JoinPoint)state[3]);
		return null;
	}
}
