/*
 * The outer closure of AliyunNasBase$2.run. Its run passes args[0] as the task and the stored
 * state[1] as the chain to run_aroundBody2, which adds the LogSafeAspect layer.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunNasBase$2$AjcClosure3 extends AroundClosure {
	public AliyunNasBase$2$AjcClosure3(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		AliyunNasBase$2.run_aroundBody2((AliyunNasBase$2) args[0], (SyncTaskChain) state[1]);
		return null;
	}
}
