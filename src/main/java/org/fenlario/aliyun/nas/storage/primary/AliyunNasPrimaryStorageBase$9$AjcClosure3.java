/*
 * Runs success_aroundBody2 of AliyunNasPrimaryStorageBase$9, which passes the completion into the
 * CompletionSingleCallAspect around advice; the completion comes from args[0].
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasPrimaryStorageBase$9$AjcClosure3 extends AroundClosure {
	public AliyunNasPrimaryStorageBase$9$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		AliyunNasPrimaryStorageBase$9.success_aroundBody2((AliyunNasPrimaryStorageBase$9)args[0]);
		return null;
	}
}
