/*
 * Around closure used by run(): passes the task from args[0] and the chain from state[1] to
 * run_aroundBody2, which adds the log-safe advice.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunKvmBackend$37$AjcClosure3 extends AroundClosure {
	public AliyunKvmBackend$37$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		AliyunKvmBackend$37.run_aroundBody2((AliyunKvmBackend$37) args[0],
				(SyncTaskChain) state[1]);
		return null;
	}
}
