/*
 * Holds the data center base and an add-from-remote message in its captured state, and on run
 * passes the message to the base's handle overload for that message type.
 */
package org.fenlario.aliyun.core.datacenter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.datacenter.APIAddDataCenterFromRemoteMsg;

public class AliyunPrivateDataCenterBase$AjcClosure11 extends AroundClosure {

	public AliyunPrivateDataCenterBase$AjcClosure11(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		AliyunPrivateDataCenterBase base = (AliyunPrivateDataCenterBase)state[0];
		APIAddDataCenterFromRemoteMsg msg = (APIAddDataCenterFromRemoteMsg)state[1];
		base.handle(msg);
		return null;
	}
}
