/*
 * Around closure for the failure path. run casts state index 1 back to ErrorCode and calls
 * CreateMountDomainCompletion.fail_aroundBody4 with the completion from its arguments.
 */
package org.fenlario.aliyun.nas.storage.primary;

public class CreateMountDomainCompletionClosure5 extends org.aspectj.runtime.internal.AroundClosure {

	public CreateMountDomainCompletionClosure5(Object[] args) {
		super(args);
	}

	public java.lang.Object run(Object[] args) {
		Object[] params = this.state;
		CreateMountDomainCompletion.fail_aroundBody4((CreateMountDomainCompletion)args[0], (org.fenlario.header.errorcode.ErrorCode)params[1]);
		return null;
	}
}
