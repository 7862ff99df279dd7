/*
 * AspectJ around closure handed to AsyncBackupAspect: run calls done_aroundBody2 on the completion
 * taken from run's args[0].
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$12$2$AjcClosure3 extends AroundClosure {
	public AliyunKvmBackend$12$2$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) super.state;
		AliyunKvmBackend$12$2.done_aroundBody2((AliyunKvmBackend$12$2) args[0]);
		return null;
	}
}
