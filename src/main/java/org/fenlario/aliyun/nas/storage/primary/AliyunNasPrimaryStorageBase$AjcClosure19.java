/*
 * Runs handle_aroundBody18 of AliyunNasPrimaryStorageBase for a DownloadIsoToPrimaryStorageMsg,
 * taking the storage, message and JoinPoint from construction state indexes 0, 1 and 2; run's args
 * are not read.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.DownloadIsoToPrimaryStorageMsg;

public class AliyunNasPrimaryStorageBase$AjcClosure19 extends AroundClosure {
	public AliyunNasPrimaryStorageBase$AjcClosure19(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		AliyunNasPrimaryStorageBase.handle_aroundBody18((AliyunNasPrimaryStorageBase)state[0], (DownloadIsoToPrimaryStorageMsg)state[1], (JoinPoint)state[2]);
		return null;
	}
}
