/*
 * Around-closure for downloadImage: run reads the storage object, the download message, the
 * return-value completion and the join point from its stored state and calls
 * downloadImage_aroundBody0, returning null because that body returns nothing.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.storage.backup.DownloadImageMsg;

public class AliyunEbsBackupStorageBase$AjcClosure1 extends AroundClosure
{

	public Object run(Object[] args)
	{
		Object[] state = this.state;
		AliyunEbsBackupStorageBase.downloadImage_aroundBody0(
				(AliyunEbsBackupStorageBase)state[0], (DownloadImageMsg)state[1], (ReturnValueCompletion)state[2], (JoinPoint)state[3]);
		return null;
	}

	public AliyunEbsBackupStorageBase$AjcClosure1(Object[] args)
	{
		super(args);
	}
}
