/*
 * Runs handle_aroundBody20 of AliyunNasPrimaryStorageBase for a DeleteIsoFromPrimaryStorageMsg,
 * taking the storage, message and JoinPoint from construction state indexes 0, 1 and 2; run's args
 * are not read.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.DeleteIsoFromPrimaryStorageMsg;

public class AliyunNasPrimaryStorageBase$AjcClosure21 extends AroundClosure {
	public AliyunNasPrimaryStorageBase$AjcClosure21(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		AliyunNasPrimaryStorageBase.handle_aroundBody20((AliyunNasPrimaryStorageBase)state[0], (DeleteIsoFromPrimaryStorageMsg)state[1], (JoinPoint)state[2]);
		return null;
	}
}
