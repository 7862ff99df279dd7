/*
 * Around closure the async-backup advice receives on failure. run calls fail_aroundBody6 with the
 * completion from its arguments and the ErrorCode stored at state index 1.
 */
package org.fenlario.aliyun.nas.storage.primary;

public class CreateImageCacheMountCompletionClosure7 extends org.aspectj.runtime.internal.AroundClosure {

	public CreateImageCacheMountCompletionClosure7(Object[] args) {
		super(args);
	}

	public java.lang.Object run(Object[] args) {
		Object[] params = this.state;
		CreateImageCacheMountCompletion.fail_aroundBody6((CreateImageCacheMountCompletion)args[0], (org.fenlario.header.errorcode.ErrorCode)params[1]);
		return null;
	}
}
