package org.fenlario.aliyun.core.datacenter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

public class AliyunPrivateDataCenterBase$AjcClosure21 extends AroundClosure {

	public AliyunPrivateDataCenterBase$AjcClosure21(Object[] args) {
		super(args);
	}

	/**
	 * State carries base, data center uuid, completion and join point, in that order, for
	 * deleteDataCenter.
	 */
	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		AliyunPrivateDataCenterBase base = (AliyunPrivateDataCenterBase)state[0];
		String datacenterUuid = (String)state[1];
		Completion complete = (Completion)state[2];
		base.deleteDataCenter(datacenterUuid, complete);
		return null;
	}
}
