/*
 * Closure the AsyncBackupAspect advice proceeds through on success; it forwards the completion in
 * args[0] to success_aroundBody2 for the CompletionSingleCallAspect layer.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$49$1$2$AjcClosure3 extends AroundClosure {

	public AliyunKvmBackend$49$1$2$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = ((Object[])this.state);
		AliyunKvmBackend$49$1$2.success_aroundBody2((AliyunKvmBackend$49$1$2) args[0]);
		return null;
	}
}
