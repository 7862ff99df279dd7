/*
 * AspectJ around-closure for the innermost failure step. Its run passes the completion from
 * args[0], plus the error code captured at construction in state[1], to fail_aroundBody4.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$66$8$1$AjcClosure5 extends AroundClosure{
	public AliyunKvmBackend$66$8$1$AjcClosure5(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		AliyunKvmBackend$66$8$1.fail_aroundBody4((AliyunKvmBackend$66$8$1) args[0], (ErrorCode) state[1]);
		return null;
	}
}
