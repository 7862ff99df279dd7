/*
 * Around-closure for the encryption query: run reads the storage object,
 * GetImageEncryptedOnBackupStorageMsg and join point from its state, passes them to
 * handle_aroundBody20 and returns null.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.backup.GetImageEncryptedOnBackupStorageMsg;

public class AliyunEbsBackupStorageBase$AjcClosure21 extends AroundClosure
{

	public Object run(Object[] args)
	{
		Object[] state = this.state;
		AliyunEbsBackupStorageBase.handle_aroundBody20(
				(AliyunEbsBackupStorageBase)state[0], (GetImageEncryptedOnBackupStorageMsg)state[1], (JoinPoint)state[2]);
		return null;
	}

	public AliyunEbsBackupStorageBase$AjcClosure21(Object[] args)
	{
		super(args);
	}
}
