/*
 * Innermost success closure: it passes the completion from args[0] and the mount property in
 * state[1] to success_aroundBody0, which records the property and advances the trigger.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$49$2$1$AjcClosure1 extends AroundClosure {

	public AliyunKvmBackend$49$2$1$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = ((Object[])this.state);
		AliyunKvmBackend$49$2$1.success_aroundBody0((AliyunKvmBackend$49$2$1) args[0], (CreateMountDomainProperty) state[1]);
		return null;
	}
}
