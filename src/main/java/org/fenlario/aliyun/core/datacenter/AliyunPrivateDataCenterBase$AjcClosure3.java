/*
 * On run, takes the base and a sync-from-remote message out of the captured state and passes the
 * message to the base's handle overload for that message type.
 */
package org.fenlario.aliyun.core.datacenter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.datacenter.APISyncDataCenterFromRemoteMsg;

public class AliyunPrivateDataCenterBase$AjcClosure3 extends AroundClosure {

	public AliyunPrivateDataCenterBase$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		AliyunPrivateDataCenterBase base = (AliyunPrivateDataCenterBase)state[0];
		APISyncDataCenterFromRemoteMsg msg = (APISyncDataCenterFromRemoteMsg)state[1];
		base.handle(msg);
		return null;
	}
}
