/*
 * Runs handle_aroundBody10 of AliyunNasPrimaryStorageBase for a
 * DownloadDataVolumeToPrimaryStorageMsg, taking the storage, message and JoinPoint from
 * construction state indexes 0, 1 and 2; run's args are not read.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.DownloadDataVolumeToPrimaryStorageMsg;

public class AliyunNasPrimaryStorageBase$AjcClosure11 extends AroundClosure {
	public AliyunNasPrimaryStorageBase$AjcClosure11(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		AliyunNasPrimaryStorageBase.handle_aroundBody10((AliyunNasPrimaryStorageBase)state[0], (DownloadDataVolumeToPrimaryStorageMsg)state[1], (JoinPoint)state[2]);
		return null;
	}
}
