/*
 * Around-closure for the update API message: run casts the saved storage object,
 * APIUpdateAliyunEbsBackupStorageMsg and join point in that order, calls handle_aroundBody32 and
 * returns null to the aspect.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.aliyun.ebs.message.APIUpdateAliyunEbsBackupStorageMsg;

public class AliyunEbsBackupStorageBase$AjcClosure33 extends AroundClosure
{

	public Object run(Object[] args)
	{
		Object[] state = this.state;
		AliyunEbsBackupStorageBase.handle_aroundBody32(
				(AliyunEbsBackupStorageBase)state[0], (APIUpdateAliyunEbsBackupStorageMsg)state[1], (JoinPoint)state[2]);
		return null;
	}

	public AliyunEbsBackupStorageBase$AjcClosure33(Object[] args)
	{
		super(args);
	}
}
