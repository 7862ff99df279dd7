package org.fenlario.aliyun.core.datacenter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.hybrid.core.HybridType;

public class AliyunPrivateDataCenterBase$AjcClosure25 extends AroundClosure {

	public AliyunPrivateDataCenterBase$AjcClosure25(Object[] args) {
		super(args);
	}

	/**
	 * Five slots in order: base, data center uuid, event base type, completion, join point. This
	 * matches the parameter order of syncDataCenter.
	 */
	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		AliyunPrivateDataCenterBase base = (AliyunPrivateDataCenterBase)state[0];
		String dcUuid = (String)state[1];
		HybridType evtBaseType = (HybridType)state[2];
		ReturnValueCompletion completion = (ReturnValueCompletion)state[3];
		base.syncDataCenter(dcUuid, evtBaseType, completion);
		return null;
	}
}
