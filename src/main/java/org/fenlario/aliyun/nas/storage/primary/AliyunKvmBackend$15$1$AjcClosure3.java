/*
 * AspectJ around closure handed to AsyncBackupAspect: run calls done_aroundBody2, which wraps the
 * core done logic in further advice, on the completion from run's args[0].
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$15$1$AjcClosure3 extends AroundClosure {
	public AliyunKvmBackend$15$1$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) super.state;
		AliyunKvmBackend$15$1.done_aroundBody2((AliyunKvmBackend$15$1) args[0]);
		return null;
	}
}
