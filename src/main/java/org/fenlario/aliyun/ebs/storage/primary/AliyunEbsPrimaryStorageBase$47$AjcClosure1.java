/*
 * Lets the around advice proceed into run_aroundBody0 of AliyunEbsPrimaryStorageBase$47. The owner
 * comes from the proceed arguments and the SyncTaskChain from captured index 1.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunEbsPrimaryStorageBase$47$AjcClosure1 extends AroundClosure { 

	public AliyunEbsPrimaryStorageBase$47$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		AliyunEbsPrimaryStorageBase$47.run_aroundBody0((AliyunEbsPrimaryStorageBase$47) args[0], (SyncTaskChain) state[1]);
		return null;
	}
}
