/*
 * Outer failure closure run by the AsyncBackupAspect advice; it forwards the completion in args[0]
 * and the ErrorCode from state[1] to fail_aroundBody6 for the next advice layer.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$49$1$2$AjcClosure7 extends AroundClosure {

	public AliyunKvmBackend$49$1$2$AjcClosure7(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = ((Object[])this.state);
		AliyunKvmBackend$49$1$2.fail_aroundBody6((AliyunKvmBackend$49$1$2) args[0], (ErrorCode) state[1]);
		return null;
	}
}
