/*
 * AspectJ around-closure whose run resumes the innermost success step, passing the completion from
 * args[0] to success_aroundBody0 and returning null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$66$8$1$AjcClosure1 extends AroundClosure{
	public AliyunKvmBackend$66$8$1$AjcClosure1(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		AliyunKvmBackend$66$8$1.success_aroundBody0((AliyunKvmBackend$66$8$1) args[0]);
		return null;
	}
}
