/*
 * Around-closure for the cancel-download handler: run casts the saved storage object,
 * CancelDownloadImageMsg and join point, then calls handle_aroundBody2 and returns null, because
 * that body returns nothing.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.image.CancelDownloadImageMsg;

public class AliyunEbsBackupStorageBase$AjcClosure3 extends AroundClosure
{

	public Object run(Object[] args)
	{
		Object[] state = this.state;
		AliyunEbsBackupStorageBase.handle_aroundBody2(
				(AliyunEbsBackupStorageBase)state[0], (CancelDownloadImageMsg)state[1], (JoinPoint)state[2]);
		return null;
	}

	public AliyunEbsBackupStorageBase$AjcClosure3(Object[] args)
	{
		super(args);
	}
}
