/*
 * Carries a delete-volume task into the log-safe wrapper. run calls run_aroundBody2 with the task
 * from args[0] and the chain taken from state[1].
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunEbsDeleteVolumeTaskClosure3 extends AroundClosure {
	public AliyunEbsDeleteVolumeTaskClosure3(Object[] args) { super(args); }
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		AliyunEbsDeleteVolumeTask.run_aroundBody2((AliyunEbsDeleteVolumeTask) args[0], (SyncTaskChain) state[1]);
		return null;
	}
}
