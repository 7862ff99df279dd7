/*
 * Lets the async-backup around advice proceed into success_aroundBody2, which in turn wraps the
 * success body in the single-call advice.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunEbsPrimaryStorageBase$47$1$AjcClosure3 extends AroundClosure { 

	public AliyunEbsPrimaryStorageBase$47$1$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		AliyunEbsPrimaryStorageBase$47$1.success_aroundBody2((AliyunEbsPrimaryStorageBase$47$1) args[0]);
		return null;
	}
}
