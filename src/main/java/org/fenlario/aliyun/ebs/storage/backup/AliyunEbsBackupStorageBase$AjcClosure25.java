/*
 * Around-closure for pingHook: run casts its three saved values to the storage object, the
 * completion and the join point, calls pingHook_aroundBody24 and returns null.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

public class AliyunEbsBackupStorageBase$AjcClosure25 extends AroundClosure
{

	public Object run(Object[] args)
	{
		Object[] state = this.state;
		AliyunEbsBackupStorageBase.pingHook_aroundBody24(
				(AliyunEbsBackupStorageBase)state[0], (Completion)state[1], (JoinPoint)state[2]);
		return null;
	}

	public AliyunEbsBackupStorageBase$AjcClosure25(Object[] args)
	{
		super(args);
	}
}
