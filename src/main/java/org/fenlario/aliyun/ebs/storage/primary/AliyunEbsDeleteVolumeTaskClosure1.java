/*
 * Carries a delete-volume task into the advised body. The constructor array becomes the closure
 * state, and run calls run_aroundBody0 with the task from args[0] and the chain from state[1].
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunEbsDeleteVolumeTaskClosure1 extends AroundClosure {
	public AliyunEbsDeleteVolumeTaskClosure1(Object[] args) { super(args); }
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		AliyunEbsDeleteVolumeTask.run_aroundBody0((AliyunEbsDeleteVolumeTask) args[0], (SyncTaskChain) state[1]);
		return null;
	}
}
