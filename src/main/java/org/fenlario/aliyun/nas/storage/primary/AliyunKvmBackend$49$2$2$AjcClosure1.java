/*
 * Innermost success closure: it passes the completion in args[0] to success_aroundBody0 of
 * AliyunKvmBackend$49$2$2 and reads no other captured state.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$49$2$2$AjcClosure1 extends AroundClosure {

	public AliyunKvmBackend$49$2$2$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = ((Object[])this.state);
		AliyunKvmBackend$49$2$2.success_aroundBody0((AliyunKvmBackend$49$2$2) args[0]);
		return null;
	}
}
