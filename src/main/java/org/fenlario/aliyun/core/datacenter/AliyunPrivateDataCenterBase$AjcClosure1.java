/*
 * Replays a deferred call for an around advice: run unpacks the data center base, session and
 * completion captured at construction and hands them to AliyunPrivateDataCenterBase.access$3.
 */
package org.fenlario.aliyun.core.datacenter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;
import org.fenlario.header.identity.SessionInventory;

public class AliyunPrivateDataCenterBase$AjcClosure1 extends AroundClosure {

	public AliyunPrivateDataCenterBase$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		AliyunPrivateDataCenterBase base = (AliyunPrivateDataCenterBase)state[0];
		SessionInventory sessionInventory = (SessionInventory)state[1];
		Completion complete = (Completion)state[2];
		// The null return suits a target with no result; the outcome travels through the
		// completion instead.
		AliyunPrivateDataCenterBase.access$3(base, sessionInventory, complete);
		return null;
	}
}
