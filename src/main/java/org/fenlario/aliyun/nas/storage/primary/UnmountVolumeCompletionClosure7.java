/*
 * Around closure for the failure path of UnmountVolumeCompletion. Its state holds the completion
 * and the error code, and run hands both to fail_aroundBody6.
 */
package org.fenlario.aliyun.nas.storage.primary;

public class UnmountVolumeCompletionClosure7 extends org.aspectj.runtime.internal.AroundClosure {

	public UnmountVolumeCompletionClosure7(Object[] args) {
		super(args);
	}

	public java.lang.Object run(Object[] args) {
		Object[] params = this.state;
		UnmountVolumeCompletion.fail_aroundBody6((UnmountVolumeCompletion)args[0], (org.fenlario.header.errorcode.ErrorCode)params[1]);
		return null;
	}
}
