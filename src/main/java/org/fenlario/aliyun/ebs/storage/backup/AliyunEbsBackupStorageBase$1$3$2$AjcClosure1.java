/*
 * Closure given to AsyncBackupAspect's around advice; run calls
 * AliyunEbsBackupStorageBase$1$3$2.run_aroundBody0 with the callback from args[0] and the reply
 * from stored state[1].
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public
class AliyunEbsBackupStorageBase$1$3$2$AjcClosure1 extends AroundClosure {
	public AliyunEbsBackupStorageBase$1$3$2$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		AliyunEbsBackupStorageBase$1$3$2.run_aroundBody0((AliyunEbsBackupStorageBase$1$3$2)args[0], (MessageReply)state[1]);
		return null;
	}
}
