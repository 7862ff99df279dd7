/*
 * Around closure for the plain run body: takes the task from args[0] and the chain from state[1]
 * and calls run_aroundBody0.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunKvmBackend$37$AjcClosure1 extends AroundClosure {
	public AliyunKvmBackend$37$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		AliyunKvmBackend$37.run_aroundBody0((AliyunKvmBackend$37) args[0],
				(SyncTaskChain) state[1]);
		return null;
	}
}
