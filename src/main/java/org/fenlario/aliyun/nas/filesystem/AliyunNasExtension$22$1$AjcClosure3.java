/*
 * Around-advice closure that calls AliyunNasExtension$22$1.success_aroundBody2 with the completion
 * from args[0], then returns null.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasExtension$22$1$AjcClosure3 extends AroundClosure {
	public AliyunNasExtension$22$1$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		AliyunNasExtension$22$1.success_aroundBody2(((AliyunNasExtension$22$1) args[0]));
		return null;
	}
}
