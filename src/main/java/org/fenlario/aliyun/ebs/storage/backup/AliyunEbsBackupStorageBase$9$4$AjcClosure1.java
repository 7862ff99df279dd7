/*
 * Around-closure for the error handler: run unpacks the handler, the error code and the flow data
 * from the stored arguments, calls handle_aroundBody0 and returns null.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunEbsBackupStorageBase$9$4$AjcClosure1 extends AroundClosure
{

	public Object run(Object[] args)
	{
		Object[] state = this.state;
		AliyunEbsBackupStorageBase$9$4.handle_aroundBody0((AliyunEbsBackupStorageBase$9$4)args[0], (ErrorCode)state[1], (Map)state[2]);
		return null;
	}

	public AliyunEbsBackupStorageBase$9$4$AjcClosure1(Object[] args)
	{
		super(args);
	}
}
