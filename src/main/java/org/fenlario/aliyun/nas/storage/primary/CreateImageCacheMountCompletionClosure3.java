/*
 * Around closure handed to the async-backup advice on success. run forwards to
 * success_aroundBody2, with the completion from its arguments and the CreateMountDomainProperty
 * from state index 1.
 */
package org.fenlario.aliyun.nas.storage.primary;

public class CreateImageCacheMountCompletionClosure3 extends org.aspectj.runtime.internal.AroundClosure {

	public CreateImageCacheMountCompletionClosure3(Object[] args) {
		super(args);
	}

	public java.lang.Object run(Object[] args) {
		Object[] params = this.state;
		CreateImageCacheMountCompletion.success_aroundBody2((CreateImageCacheMountCompletion)args[0], (CreateMountDomainProperty)params[1]);
		return null;
	}
}
