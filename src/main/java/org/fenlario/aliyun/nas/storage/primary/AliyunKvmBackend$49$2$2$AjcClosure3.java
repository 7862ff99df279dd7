/*
 * Success closure for the around advice; it forwards the completion in args[0] to
 * success_aroundBody2 of AliyunKvmBackend$49$2$2 and reads nothing from state.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$49$2$2$AjcClosure3 extends AroundClosure {

	public AliyunKvmBackend$49$2$2$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = ((Object[])this.state);
		AliyunKvmBackend$49$2$2.success_aroundBody2((AliyunKvmBackend$49$2$2) args[0]);
		return null;
	}
}
