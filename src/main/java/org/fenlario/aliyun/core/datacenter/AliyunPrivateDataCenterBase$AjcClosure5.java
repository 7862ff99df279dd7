/*
 * Pulls the base and a delete-in-local message from the captured state and calls the base's handle
 * with the message, so the handling can run from inside around advice.
 */
package org.fenlario.aliyun.core.datacenter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.datacenter.APIDeleteDataCenterInLocalMsg;

public class AliyunPrivateDataCenterBase$AjcClosure5 extends AroundClosure {

	public AliyunPrivateDataCenterBase$AjcClosure5(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		AliyunPrivateDataCenterBase base = (AliyunPrivateDataCenterBase)state[0];
		APIDeleteDataCenterInLocalMsg msg = (APIDeleteDataCenterInLocalMsg)state[1];
		base.handle(msg);
		return null;
	}
}
