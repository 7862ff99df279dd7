/*
 * Keeps a pending call to AliyunKvmBackend's access$35 body, with a
 * DeleteSnapshotOnPrimaryStorageMsg and a Completion, which AspectJ around advice runs through
 * run.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$AjcClosure189 extends AroundClosure {
	public AliyunKvmBackend$AjcClosure189(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slots 1 and 2 must hold the message and the Completion in that order, or the casts fail.
		AliyunKvmBackend.access$35_aroundBody188((AliyunKvmBackend)state[0], (org.fenlario.header.storage.primary.DeleteSnapshotOnPrimaryStorageMsg)state[1], (org.fenlario.header.core.Completion)state[2], (org.aspectj.lang.JoinPoint)state[3]);
		return null;
	}
}
