/*
 * Around-closure for connectHook: run unboxes the stored boolean flag with
 * Conversions.booleanValue, since the flag travels in an Object array, then casts the storage
 * object, completion and join point and calls connectHook_aroundBody22.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.fenlario.header.core.Completion;

public class AliyunEbsBackupStorageBase$AjcClosure23 extends AroundClosure
{

	public Object run(Object[] args)
	{
		Object[] state = this.state;
		AliyunEbsBackupStorageBase.connectHook_aroundBody22(
				(AliyunEbsBackupStorageBase)state[0], Conversions.booleanValue(state[1]), (Completion)state[2], (JoinPoint)state[3]);
		return null;
	}

	public AliyunEbsBackupStorageBase$AjcClosure23(Object[] args)
	{
		super(args);
	}
}
