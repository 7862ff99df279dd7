/*
 * Around-closure that lets the aspect resume the done handler: run unpacks the handler and the
 * flow data map, calls handle_aroundBody0 and returns null.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunEbsBackupStorageBase$9$3$AjcClosure1 extends AroundClosure
{

	public Object run(Object[] args)
	{
		Object[] state = this.state;
		AliyunEbsBackupStorageBase$9$3.handle_aroundBody0(
				(AliyunEbsBackupStorageBase$9$3)args[0], (Map)state[1]);
		return null;
	}

	public AliyunEbsBackupStorageBase$9$3$AjcClosure1(Object[] args)
	{
		super(args);
	}
}
