/*
 * Lets an around aspect proceed into the image-size handler: run casts state entries zero to two
 * to the storage object, GetImageSizeOnBackupStorageMsg and join point, then calls
 * handle_aroundBody14.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.backup.GetImageSizeOnBackupStorageMsg;

public class AliyunEbsBackupStorageBase$AjcClosure15 extends AroundClosure
{

	public Object run(Object[] args)
	{
		Object[] state = this.state;
		AliyunEbsBackupStorageBase.handle_aroundBody14(
				(AliyunEbsBackupStorageBase)state[0], (GetImageSizeOnBackupStorageMsg)state[1], (JoinPoint)state[2]);
		return null;
	}

	public AliyunEbsBackupStorageBase$AjcClosure15(Object[] args)
	{
		super(args);
	}
}
