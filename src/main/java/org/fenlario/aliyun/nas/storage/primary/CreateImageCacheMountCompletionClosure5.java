/*
 * Around closure for the failure body. run casts state index 1 back to ErrorCode and calls
 * fail_aroundBody4 with the completion taken from its arguments.
 */
package org.fenlario.aliyun.nas.storage.primary;

public class CreateImageCacheMountCompletionClosure5 extends org.aspectj.runtime.internal.AroundClosure {

	public CreateImageCacheMountCompletionClosure5(Object[] args) {
		super(args);
	}

	public java.lang.Object run(Object[] args) {
		Object[] params = this.state;
		CreateImageCacheMountCompletion.fail_aroundBody4((CreateImageCacheMountCompletion)args[0], (org.fenlario.header.errorcode.ErrorCode)params[1]);
		return null;
	}
}
