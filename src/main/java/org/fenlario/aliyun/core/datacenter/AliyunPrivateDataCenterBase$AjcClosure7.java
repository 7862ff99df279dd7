/*
 * Resumes a deferred deleteDataCenter call: slot zero holds the base, slot one the data center
 * uuid and slot two the completion that receives the outcome.
 */
package org.fenlario.aliyun.core.datacenter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

public class AliyunPrivateDataCenterBase$AjcClosure7 extends AroundClosure {

	public AliyunPrivateDataCenterBase$AjcClosure7(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		AliyunPrivateDataCenterBase base = (AliyunPrivateDataCenterBase)state[0];
		String datacenterUuid = (String)state[1];
		Completion completion = (Completion)state[2];
		// Run returns null afterwards; the deletion's outcome is left to the completion.
		base.deleteDataCenter(datacenterUuid, completion);
		return null;
	}
}
