/*
 * Around closure that passes the callback from args[0] to AliyunKvmBackend$38.success_aroundBody2;
 * no other value is read.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$38$AjcClosure3 extends AroundClosure {
	public AliyunKvmBackend$38$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		AliyunKvmBackend$38.success_aroundBody2((AliyunKvmBackend$38) args[0]);
		return null;
	}
}
