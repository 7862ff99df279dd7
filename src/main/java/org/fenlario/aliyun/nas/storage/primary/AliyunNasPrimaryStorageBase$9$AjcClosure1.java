/*
 * Runs success_aroundBody0 of AliyunNasPrimaryStorageBase$9, which sends the delete-ISO reply;
 * only the completion from run's args[0] is needed.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasPrimaryStorageBase$9$AjcClosure1 extends AroundClosure {
	public AliyunNasPrimaryStorageBase$9$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		AliyunNasPrimaryStorageBase$9.success_aroundBody0((AliyunNasPrimaryStorageBase$9)args[0]);
		return null;
	}
}
