/*
 * Runs handle_aroundBody0 of AliyunNasPrimaryStorageBase for an
 * InstantiateVolumeOnPrimaryStorageMsg, taking the storage, message and JoinPoint from
 * construction state indexes 0, 1 and 2; run's args are not read.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.InstantiateVolumeOnPrimaryStorageMsg;

public class AliyunNasPrimaryStorageBase$AjcClosure1 extends AroundClosure {
	public AliyunNasPrimaryStorageBase$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		AliyunNasPrimaryStorageBase.handle_aroundBody0((AliyunNasPrimaryStorageBase)state[0], (InstantiateVolumeOnPrimaryStorageMsg)state[1], (JoinPoint)state[2]);
		return null;
	}
}
