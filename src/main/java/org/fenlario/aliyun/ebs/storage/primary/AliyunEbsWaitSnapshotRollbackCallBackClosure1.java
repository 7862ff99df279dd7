/*
 * Closure used by the advice around AliyunEbsPrimaryStorageBase$6$2$2. It runs that class's
 * run_aroundBody0 with the callback from args[0] and the reply kept at state[1].
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AliyunEbsWaitSnapshotRollbackCallBackClosure1 extends AroundClosure {
	public AliyunEbsWaitSnapshotRollbackCallBackClosure1(Object[] args) { super(args); }
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		AliyunEbsPrimaryStorageBase$6$2$2.run_aroundBody0((AliyunEbsPrimaryStorageBase$6$2$2) args[0], (MessageReply) state[1]);
		return null;
	}
}
