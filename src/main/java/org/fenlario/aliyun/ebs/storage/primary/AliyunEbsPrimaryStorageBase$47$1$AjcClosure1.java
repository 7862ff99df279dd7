/*
 * Lets the single-call around advice proceed into success_aroundBody0, which replies to the
 * message and moves the chain on. The completion comes from the proceed arguments.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunEbsPrimaryStorageBase$47$1$AjcClosure1 extends AroundClosure { 

	public AliyunEbsPrimaryStorageBase$47$1$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		AliyunEbsPrimaryStorageBase$47$1.success_aroundBody0((AliyunEbsPrimaryStorageBase$47$1) args[0]);
		return null;
	}
}
