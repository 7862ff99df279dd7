/*
 * Carries a delete-snapshot callback into its advised body. run calls run_aroundBody0 with the
 * callback from args[0] and the reply from state[1].
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AliyunEbsDeleteSnapshotCallBackClosure1 extends AroundClosure {
	public AliyunEbsDeleteSnapshotCallBackClosure1(Object[] args) { super(args); }
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		AliyunEbsDeleteSnapshotCallBack.run_aroundBody0((AliyunEbsDeleteSnapshotCallBack) args[0], (MessageReply) state[1]);
		return null;
	}
}
