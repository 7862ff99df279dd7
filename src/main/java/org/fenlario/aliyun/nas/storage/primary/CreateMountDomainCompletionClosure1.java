/*
 * Around closure whose state holds a CreateMountDomainCompletion and its result. run passes the
 * completion from its arguments, and the CreateMountDomainProperty at state index 1, to
 * success_aroundBody0.
 */
package org.fenlario.aliyun.nas.storage.primary;

public class CreateMountDomainCompletionClosure1 extends org.aspectj.runtime.internal.AroundClosure {

	public CreateMountDomainCompletionClosure1(Object[] args) {
		super(args);
	}

	public java.lang.Object run(Object[] args) {
		Object[] params = this.state;
		CreateMountDomainCompletion.success_aroundBody0((CreateMountDomainCompletion)args[0], (CreateMountDomainProperty)params[1]);
		return null;
	}
}
