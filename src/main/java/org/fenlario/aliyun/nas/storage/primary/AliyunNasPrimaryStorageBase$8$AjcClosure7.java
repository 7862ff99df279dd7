/*
 * Runs fail_aroundBody6 of AliyunNasPrimaryStorageBase$8, which passes the failure into the
 * CompletionSingleCallAspect advice; the completion comes from args[0] and the ErrorCode from
 * state[1].
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasPrimaryStorageBase$8$AjcClosure7 extends AroundClosure {
	public AliyunNasPrimaryStorageBase$8$AjcClosure7(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		AliyunNasPrimaryStorageBase$8.fail_aroundBody6((AliyunNasPrimaryStorageBase$8)args[0], (ErrorCode)state[1]);
		return null;
	}
}
