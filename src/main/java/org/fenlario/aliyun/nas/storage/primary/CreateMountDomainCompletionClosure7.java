/*
 * Around closure for the failure path. run calls CreateMountDomainCompletion.fail_aroundBody6 with
 * the completion from its arguments and the ErrorCode stored at state index 1.
 */
package org.fenlario.aliyun.nas.storage.primary;

public class CreateMountDomainCompletionClosure7 extends org.aspectj.runtime.internal.AroundClosure {

	public CreateMountDomainCompletionClosure7(Object[] args) {
		super(args);
	}

	public java.lang.Object run(Object[] args) {
		Object[] params = this.state;
		CreateMountDomainCompletion.fail_aroundBody6((CreateMountDomainCompletion)args[0], (org.fenlario.header.errorcode.ErrorCode)params[1]);
		return null;
	}
}
