/*
 * The innermost closure of AliyunNasBase$2.run. Its run takes the task from args[0] and the
 * SyncTaskChain from the stored state[1], then calls run_aroundBody0, which starts the
 * access-group update.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunNasBase$2$AjcClosure1 extends AroundClosure {
	public AliyunNasBase$2$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		AliyunNasBase$2.run_aroundBody0((AliyunNasBase$2) args[0], (SyncTaskChain) state[1]);
		return null;
	}
}
