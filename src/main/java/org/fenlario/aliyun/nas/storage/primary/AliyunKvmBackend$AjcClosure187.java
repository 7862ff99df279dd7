/*
 * Holds a captured call to AliyunKvmBackend's access$32 body, taking a
 * CommitVolumeAsImageOnPrimaryStorageMsg, two strings and a ReturnValueCompletion, for AspectJ
 * around advice to resume through run.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$AjcClosure187 extends AroundClosure {
	public AliyunKvmBackend$AjcClosure187(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The args handed to run are ignored; only the state captured in the constructor reaches
		// the body.
		AliyunKvmBackend.access$32_aroundBody186((AliyunKvmBackend)state[0], (org.fenlario.header.storage.primary.CommitVolumeAsImageOnPrimaryStorageMsg)state[1], (java.lang.String)state[2], (java.lang.String)state[3], (org.fenlario.header.core.ReturnValueCompletion)state[4], (org.aspectj.lang.JoinPoint)state[5]);
		// Null is returned whatever the body does, so no value from it reaches the advice.
		return null;
	}
}
