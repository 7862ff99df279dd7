/*
 * Around-advice closure that calls AliyunNasExtension$21$1.success_aroundBody0 with the completion
 * from args[0], then returns null.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasExtension$21$1$AjcClosure1 extends AroundClosure {
	public AliyunNasExtension$21$1$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		AliyunNasExtension$21$1.success_aroundBody0(((AliyunNasExtension$21$1) args[0]));
		return null;
	}
}
