/*
 * Around closure used on the success path. run passes the completion from its arguments, and the
 * CreateMountDomainProperty at state index 1, to CreateMountDomainCompletion.success_aroundBody2.
 */
package org.fenlario.aliyun.nas.storage.primary;

public class CreateMountDomainCompletionClosure3 extends org.aspectj.runtime.internal.AroundClosure {

	public CreateMountDomainCompletionClosure3(Object[] args) {
		super(args);
	}

	public java.lang.Object run(Object[] args) {
		Object[] params = this.state;
		CreateMountDomainCompletion.success_aroundBody2((CreateMountDomainCompletion)args[0], (CreateMountDomainProperty)params[1]);
		return null;
	}
}
