/*
 * Closure that resumes the delete-bits handler after an around aspect: run casts the stored
 * storage object, DeleteBitsOnBackupStorageMsg and join point, then calls handle_aroundBody10 and
 * returns null.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.backup.DeleteBitsOnBackupStorageMsg;

public class AliyunEbsBackupStorageBase$AjcClosure11 extends AroundClosure
{

	public Object run(Object[] args)
	{
		Object[] state = this.state;
		AliyunEbsBackupStorageBase.handle_aroundBody10(
				(AliyunEbsBackupStorageBase)state[0], (DeleteBitsOnBackupStorageMsg)state[1], (JoinPoint)state[2]);
		return null;
	}

	public AliyunEbsBackupStorageBase$AjcClosure11(Object[] args)
	{
		super(args);
	}
}
