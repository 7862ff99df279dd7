/*
 * Innermost success closure: it passes the completion from args[0] to success_aroundBody0, which
 * continues the rollback chain; no captured state is read.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$49$1$2$AjcClosure1 extends AroundClosure {

	public AliyunKvmBackend$49$1$2$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = ((Object[])this.state);
		AliyunKvmBackend$49$1$2.success_aroundBody0((AliyunKvmBackend$49$1$2) args[0]);
		return null;
	}
}
