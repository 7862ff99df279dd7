/*
 * Closure that AsyncBackupAspect's around advice runs to reach the callback body of
 * AliyunEbsBackupStorageBase$3$2$1. It takes the callback from args[0] and the reply from state
 * slot 1.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public  class AliyunEbsBackupStorageBase$3$2$1$AjcClosure1 extends AroundClosure {

	public AliyunEbsBackupStorageBase$3$2$1$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		AliyunEbsBackupStorageBase$3$2$1.run_aroundBody0((AliyunEbsBackupStorageBase$3$2$1)args[0], (MessageReply)state[1]);
		return null;
	}
}
