/*
 * Around-closure for the one-string importSnapshot: run casts the storage object, the string
 * argument, the return-value completion and the join point, then calls importSnapshot_aroundBody26
 * and returns null.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.ReturnValueCompletion;

public class AliyunEbsBackupStorageBase$AjcClosure27 extends AroundClosure
{

	public Object run(Object[] args)
	{
		Object[] state = this.state;
		AliyunEbsBackupStorageBase.importSnapshot_aroundBody26(
				(AliyunEbsBackupStorageBase)state[0], (String)state[1], (ReturnValueCompletion)state[2], (JoinPoint)state[3]);
		return null;
	}

	public AliyunEbsBackupStorageBase$AjcClosure27(Object[] args)
	{
		super(args);
	}
}
