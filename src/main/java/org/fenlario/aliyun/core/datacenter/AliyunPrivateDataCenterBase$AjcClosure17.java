/*
 * Unpacks the base, session and completion from the captured state and calls createDataCenter on
 * the base, so the call can be run from inside around advice.
 */
package org.fenlario.aliyun.core.datacenter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;
import org.fenlario.header.identity.SessionInventory;

public class AliyunPrivateDataCenterBase$AjcClosure17 extends AroundClosure {

	public AliyunPrivateDataCenterBase$AjcClosure17(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		AliyunPrivateDataCenterBase base = (AliyunPrivateDataCenterBase)state[0];
		SessionInventory sessionInventory = (SessionInventory)state[1];
		// Slot order must stay base, session, completion, or these casts fail with
		// ClassCastException.
		Completion complete = (Completion)state[2];
		base.createDataCenter(sessionInventory, complete);
		return null;
	}
}
