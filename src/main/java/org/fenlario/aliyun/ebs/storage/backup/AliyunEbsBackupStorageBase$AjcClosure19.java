/*
 * Closure for the local file size handler: run casts its saved state back to the storage object,
 * GetLocalFileSizeOnBackupStorageMsg and join point, then calls handle_aroundBody18 and returns
 * null.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.backup.GetLocalFileSizeOnBackupStorageMsg;

public class AliyunEbsBackupStorageBase$AjcClosure19 extends AroundClosure
{

	public Object run(Object[] args)
	{
		Object[] state = this.state;
		AliyunEbsBackupStorageBase.handle_aroundBody18(
				(AliyunEbsBackupStorageBase)state[0], (GetLocalFileSizeOnBackupStorageMsg)state[1], (JoinPoint)state[2]);
		return null;
	}

	public AliyunEbsBackupStorageBase$AjcClosure19(Object[] args)
	{
		super(args);
	}
}
