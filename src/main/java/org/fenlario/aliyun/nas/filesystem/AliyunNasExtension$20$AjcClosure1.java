/*
 * Around-advice closure that calls AliyunNasExtension$20.run_aroundBody0 with the task from
 * args[0] and the SyncTaskChain from its own state[1], then returns null.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunNasExtension$20$AjcClosure1 extends AroundClosure {
	public AliyunNasExtension$20$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		AliyunNasExtension$20.run_aroundBody0(((AliyunNasExtension$20) args[0]), ((SyncTaskChain) state[1]));
		return null;
	}
}
