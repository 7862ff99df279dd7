/*
 * Runs success_aroundBody2 of AliyunNasPrimaryStorageBase$8, taking the completion from run's
 * args[0] and the install path from its construction state at index 1.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasPrimaryStorageBase$8$AjcClosure3 extends AroundClosure {
	public AliyunNasPrimaryStorageBase$8$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		AliyunNasPrimaryStorageBase$8.success_aroundBody2((AliyunNasPrimaryStorageBase$8)args[0], (String)state[1]);
		return null;
	}
}
