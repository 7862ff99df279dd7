/*
 * Holds a BackupReplyCallBack and its MessageReply for AsyncBackupAspect's around advice; running
 * it calls BackupReplyCallBack.runBody and returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class BackupReplyCallBackClosure extends AroundClosure {
    public BackupReplyCallBackClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] state) {
		Object[] state2 = this.state;
		BackupReplyCallBack.runBody((BackupReplyCallBack) state[0],(MessageReply) state2[1]);
		return null;
	}
}
