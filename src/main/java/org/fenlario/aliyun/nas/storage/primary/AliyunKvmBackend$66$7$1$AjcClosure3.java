/*
 * AspectJ around-closure whose run, once the outer advice proceeds, passes the completion from
 * args[0] to success_aroundBody2, entering the single-call layer, and returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$66$7$1$AjcClosure3 extends AroundClosure{
	public AliyunKvmBackend$66$7$1$AjcClosure3(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		AliyunKvmBackend$66$7$1.success_aroundBody2((AliyunKvmBackend$66$7$1) args[0]);
		return null;
	}
}
