/*
 * Around-closure for the install-path request: run takes the storage object, the
 * BackupStorageAskInstallPathMsg and the join point from the saved state, in that order, calls
 * handle_aroundBody12 and returns null.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.backup.BackupStorageAskInstallPathMsg;

public class AliyunEbsBackupStorageBase$AjcClosure13 extends AroundClosure
{

	public Object run(Object[] args)
	{
		Object[] state = this.state;
		AliyunEbsBackupStorageBase.handle_aroundBody12(
				(AliyunEbsBackupStorageBase)state[0], (BackupStorageAskInstallPathMsg)state[1], (JoinPoint)state[2]);
		return null;
	}

	public AliyunEbsBackupStorageBase$AjcClosure13(Object[] args)
	{
		super(args);
	}
}
