/*
 * AspectJ around-closure for the outer failure layer. Its run passes the completion from args[0],
 * plus the error code held in the constructor's state[1], to fail_aroundBody6.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$66$8$1$AjcClosure7 extends AroundClosure{
	public AliyunKvmBackend$66$8$1$AjcClosure7(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		AliyunKvmBackend$66$8$1.fail_aroundBody6((AliyunKvmBackend$66$8$1) args[0], (ErrorCode) state[1]);
		return null;
	}
}
