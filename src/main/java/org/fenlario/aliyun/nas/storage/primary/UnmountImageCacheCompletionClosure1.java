/*
 * Around closure for the success body of UnmountImageCacheCompletion. run calls
 * success_aroundBody0 with the completion from its arguments; success carries no value.
 */
package org.fenlario.aliyun.nas.storage.primary;

public class UnmountImageCacheCompletionClosure1 extends org.aspectj.runtime.internal.AroundClosure {

	public UnmountImageCacheCompletionClosure1(Object[] args) {
		super(args);
	}

	public java.lang.Object run(Object[] args) {
		Object[] params = this.state;
		UnmountImageCacheCompletion.success_aroundBody0((UnmountImageCacheCompletion)args[0]);
		return null;
	}
}
