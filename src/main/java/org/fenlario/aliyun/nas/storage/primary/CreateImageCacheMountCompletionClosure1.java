/*
 * Around closure whose state holds the completion and the mount result. run passes the completion
 * from its arguments, and the result from state index 1, to success_aroundBody0.
 */
package org.fenlario.aliyun.nas.storage.primary;

public class CreateImageCacheMountCompletionClosure1 extends org.aspectj.runtime.internal.AroundClosure {

	public CreateImageCacheMountCompletionClosure1(Object[] args) {
		super(args);
	}

	public java.lang.Object run(Object[] args) {
		Object[] params = this.state;
		CreateImageCacheMountCompletion.success_aroundBody0((CreateImageCacheMountCompletion)args[0], (CreateMountDomainProperty)params[1]);
		return null;
	}
}
