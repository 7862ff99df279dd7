/*
 * Around-closure for the inner snapshot import message: run casts the saved storage object,
 * ImportEbsSnapshotInnerMsg and join point, passes them to handle_aroundBody30 and returns null.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.aliyun.ebs.storage.message.ImportEbsSnapshotInnerMsg;

public class AliyunEbsBackupStorageBase$AjcClosure31 extends AroundClosure
{

	public Object run(Object[] args)
	{
		Object[] state = this.state;
		AliyunEbsBackupStorageBase.handle_aroundBody30(
				(AliyunEbsBackupStorageBase)state[0], (ImportEbsSnapshotInnerMsg)state[1], (JoinPoint)state[2]);
		return null;
	}

	public AliyunEbsBackupStorageBase$AjcClosure31(Object[] args)
	{
		super(args);
	}
}
