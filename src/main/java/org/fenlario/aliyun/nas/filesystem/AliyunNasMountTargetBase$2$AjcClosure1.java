package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

/**
 * Runs run_aroundBody0 with the SyncTaskChain taken from index 1 of the constructor array.
 */
public class AliyunNasMountTargetBase$2$AjcClosure1 extends AroundClosure {
	public AliyunNasMountTargetBase$2$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		AliyunNasMountTargetBase$2.run_aroundBody0((AliyunNasMountTargetBase$2) args[0], (SyncTaskChain) state[1]);

		return null;
	}
}
