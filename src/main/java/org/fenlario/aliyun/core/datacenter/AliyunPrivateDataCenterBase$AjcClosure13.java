/*
 * Unpacks the base, a data center uuid and a value completion from the captured state, and
 * forwards them to syncNasDataCenter when run is invoked.
 */
package org.fenlario.aliyun.core.datacenter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.ReturnValueCompletion;

public class AliyunPrivateDataCenterBase$AjcClosure13 extends AroundClosure {

	public AliyunPrivateDataCenterBase$AjcClosure13(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		AliyunPrivateDataCenterBase base = (AliyunPrivateDataCenterBase)state[0];
		String dataCenterUuid = (String)state[1];
		// The sync result can reach the caller only through this completion, since run itself
		// returns null.
		ReturnValueCompletion completion = (ReturnValueCompletion)state[2];
		base.syncNasDataCenter(dataCenterUuid, completion);
		return null;
	}
}
