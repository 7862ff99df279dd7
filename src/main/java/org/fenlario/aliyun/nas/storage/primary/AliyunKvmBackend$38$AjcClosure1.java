/*
 * Around closure that passes the callback from args[0] to AliyunKvmBackend$38.success_aroundBody0;
 * no other value is read.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$38$AjcClosure1 extends AroundClosure {
	public AliyunKvmBackend$38$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		AliyunKvmBackend$38.success_aroundBody0((AliyunKvmBackend$38) args[0]);
		return null;
	}
}
