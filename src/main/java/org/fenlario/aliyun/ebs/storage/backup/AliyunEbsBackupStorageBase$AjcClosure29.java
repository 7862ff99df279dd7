/*
 * Around-closure for the two-string importSnapshot overload: run takes five saved values (the
 * storage object, both strings in order, the completion and the join point) and calls
 * importSnapshot_aroundBody28.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.ReturnValueCompletion;

public class AliyunEbsBackupStorageBase$AjcClosure29 extends AroundClosure
{

	public Object run(Object[] args)
	{
		Object[] state = this.state;
		AliyunEbsBackupStorageBase.importSnapshot_aroundBody28(
				(AliyunEbsBackupStorageBase)state[0], (String)state[1], (String)state[2], (ReturnValueCompletion)state[3], (JoinPoint)state[4]);
		return null;
	}

	public AliyunEbsBackupStorageBase$AjcClosure29(Object[] args)
	{
		super(args);
	}
}
