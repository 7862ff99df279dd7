/*
 * Around-closure for the size sync handler: run rebuilds the call from the saved state (the
 * storage object, SyncImageSizeOnBackupStorageMsg and join point), calls handle_aroundBody16 and
 * returns null.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.backup.SyncImageSizeOnBackupStorageMsg;

public class AliyunEbsBackupStorageBase$AjcClosure17 extends AroundClosure
{

	public Object run(Object[] args)
	{
		Object[] state = this.state;
		AliyunEbsBackupStorageBase.handle_aroundBody16(
				(AliyunEbsBackupStorageBase)state[0], (SyncImageSizeOnBackupStorageMsg)state[1], (JoinPoint)state[2]);
		return null;
	}

	public AliyunEbsBackupStorageBase$AjcClosure17(Object[] args)
	{
		super(args);
	}
}
