/*
 * Around closure the async-backup advice receives on failure. run calls fail_aroundBody6 with the
 * completion from its arguments and the ErrorCode at state index 1.
 */
package org.fenlario.aliyun.nas.storage.primary;

public class UnmountImageCacheCompletionClosure7 extends org.aspectj.runtime.internal.AroundClosure {

	public UnmountImageCacheCompletionClosure7(Object[] args) {
		super(args);
	}

	public java.lang.Object run(Object[] args) {
		Object[] params = this.state;
		UnmountImageCacheCompletion.fail_aroundBody6((UnmountImageCacheCompletion)args[0], (org.fenlario.header.errorcode.ErrorCode)params[1]);
		return null;
	}
}
