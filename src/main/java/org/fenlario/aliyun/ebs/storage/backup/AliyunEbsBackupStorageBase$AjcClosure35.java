/*
 * Around-closure for restoring image metadata to the database: run casts the saved storage object,
 * RestoreImagesBackupStorageMetadataToDatabaseMsg and join point, calls handle_aroundBody34 and
 * returns null.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.backup.RestoreImagesBackupStorageMetadataToDatabaseMsg;

public class AliyunEbsBackupStorageBase$AjcClosure35 extends AroundClosure
{

	public Object run(Object[] args)
	{
		Object[] state = this.state;
		AliyunEbsBackupStorageBase.handle_aroundBody34(
				(AliyunEbsBackupStorageBase)state[0], (RestoreImagesBackupStorageMetadataToDatabaseMsg)state[1], (JoinPoint)state[2]);
		return null;
	}

	public AliyunEbsBackupStorageBase$AjcClosure35(Object[] args)
	{
		super(args);
	}
}
