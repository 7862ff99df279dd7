/*
 * Takes the base and a get-from-remote message from the captured state and dispatches the message
 * to the base's handle overload for that type when run is invoked.
 */
package org.fenlario.aliyun.core.datacenter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.datacenter.APIGetDataCenterFromRemoteMsg;

public class AliyunPrivateDataCenterBase$AjcClosure9 extends AroundClosure {

	public AliyunPrivateDataCenterBase$AjcClosure9(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		AliyunPrivateDataCenterBase base = (AliyunPrivateDataCenterBase)state[0];
		APIGetDataCenterFromRemoteMsg msg = (APIGetDataCenterFromRemoteMsg)state[1];
		base.handle(msg);
		return null;
	}
}
