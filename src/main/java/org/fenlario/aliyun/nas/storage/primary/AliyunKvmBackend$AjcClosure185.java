/*
 * Replays AliyunKvmBackend's access$31 body for a CommitVolumeAsImageMsg and a
 * ReturnValueCompletion when AspectJ around advice proceeds, using the arguments saved in state.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$AjcClosure185 extends AroundClosure {
	public AliyunKvmBackend$AjcClosure185(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slot 0 is the backend instance the body runs on; slot 3 is the JoinPoint, passed through
		// as the last argument.
		AliyunKvmBackend.access$31_aroundBody184((AliyunKvmBackend)state[0], (org.fenlario.header.storage.primary.CommitVolumeAsImageMsg)state[1], (org.fenlario.header.core.ReturnValueCompletion)state[2], (org.aspectj.lang.JoinPoint)state[3]);
		return null;
	}
}
