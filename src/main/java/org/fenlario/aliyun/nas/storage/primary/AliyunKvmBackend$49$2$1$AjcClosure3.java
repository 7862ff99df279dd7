/*
 * Closure the AsyncBackupAspect advice proceeds through on success; it forwards the completion in
 * args[0] and the property in state[1] to success_aroundBody2.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$49$2$1$AjcClosure3 extends AroundClosure {

	public AliyunKvmBackend$49$2$1$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = ((Object[])this.state);
		AliyunKvmBackend$49$2$1.success_aroundBody2((AliyunKvmBackend$49$2$1) args[0], (CreateMountDomainProperty) state[1]);
		return null;
	}
}
