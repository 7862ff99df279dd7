/*
 * Around-advice closure that calls AliyunNasExtension$20$1.success_aroundBody0, taking the
 * completion from args[0] and the inventory list from its own state[1].
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasExtension$20$1$AjcClosure1 extends AroundClosure {
	public AliyunNasExtension$20$1$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		AliyunNasExtension$20$1.success_aroundBody0(((AliyunNasExtension$20$1) args[0]), ((List) state[1]));
		return null;
	}
}
