/*
 * Carries a createDataCenter call through around advice: run reads the base, session and
 * completion from slots zero to two and invokes the method on the base.
 */
package org.fenlario.aliyun.core.datacenter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;
import org.fenlario.header.identity.SessionInventory;

public class AliyunPrivateDataCenterBase$AjcClosure23 extends AroundClosure {

	public AliyunPrivateDataCenterBase$AjcClosure23(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		AliyunPrivateDataCenterBase base = (AliyunPrivateDataCenterBase)state[0];
		SessionInventory session = (SessionInventory)state[1];
		Completion complete = (Completion)state[2];
		// Null is returned because the target has no result; success or failure is reported
		// through complete.
		base.createDataCenter(session, complete);
		return null;
	}
}
