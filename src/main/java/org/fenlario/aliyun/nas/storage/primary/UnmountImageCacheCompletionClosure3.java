/*
 * Around closure given to the async-backup advice on success. run calls success_aroundBody2 with
 * the completion taken from its arguments.
 */
package org.fenlario.aliyun.nas.storage.primary;

public class UnmountImageCacheCompletionClosure3 extends org.aspectj.runtime.internal.AroundClosure {

	public UnmountImageCacheCompletionClosure3(Object[] args) {
		super(args);
	}

	public java.lang.Object run(Object[] args) {
		Object[] params = this.state;
		UnmountImageCacheCompletion.success_aroundBody2((UnmountImageCacheCompletion)args[0]);
		return null;
	}
}
