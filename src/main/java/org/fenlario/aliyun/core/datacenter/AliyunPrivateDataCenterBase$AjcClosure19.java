package org.fenlario.aliyun.core.datacenter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;
import org.fenlario.header.identity.SessionInventory;

public class AliyunPrivateDataCenterBase$AjcClosure19 extends AroundClosure {

	public AliyunPrivateDataCenterBase$AjcClosure19(Object[] args) {
		super(args);
	}

	/**
	 * Slot layout matches the syncDc closure (base, session, completion, join point) and is
	 * forwarded to access$3.
	 */
	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		AliyunPrivateDataCenterBase base = (AliyunPrivateDataCenterBase)state[0];
		SessionInventory sessionInventory = (SessionInventory)state[1];
		Completion complete = (Completion)state[2];
		AliyunPrivateDataCenterBase.access$3(base, sessionInventory, complete);
		return null;
	}
}
