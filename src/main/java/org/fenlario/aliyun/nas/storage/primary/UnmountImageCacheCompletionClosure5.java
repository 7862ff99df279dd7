/*
 * Around closure for the failure body. run casts state index 1 back to ErrorCode and calls
 * fail_aroundBody4 with the completion from its arguments.
 */
package org.fenlario.aliyun.nas.storage.primary;

public class UnmountImageCacheCompletionClosure5 extends org.aspectj.runtime.internal.AroundClosure {

	public UnmountImageCacheCompletionClosure5(Object[] args) {
		super(args);
	}

	public java.lang.Object run(Object[] args) {
		Object[] params = this.state;
		UnmountImageCacheCompletion.fail_aroundBody4((UnmountImageCacheCompletion)args[0], (org.fenlario.header.errorcode.ErrorCode)params[1]);
		return null;
	}
}
