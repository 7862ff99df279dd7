/*
 * Bus callback that turns the reply to a remote zone-sync message into a call on the waiting
 * completion. run first applies a thread-context before advice. It then enters an
 * AsyncBackupAspect around advice whose closure calls replyCallback.
 */
package org.fenlario.aliyun.core.identityzone;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.identityzone.SyncIdentityZoneReply;
import org.fenlario.header.message.MessageReply;

class AliyunPrivateIdentityZoneBase$2 extends CloudBusCallBack {
	final AliyunPrivateIdentityZoneBase owner;
	/**
	 * Completion that hears the outcome; the same object is also passed as the callback to the
	 * super constructor.
	 */
	private final  ReturnValueCompletion completion;
	AliyunPrivateIdentityZoneBase$2(AliyunPrivateIdentityZoneBase owner,AsyncBackup callback,AsyncBackup[] chain,ReturnValueCompletion completion) {
		super(callback,chain);
		this.owner = owner;
		this.completion=completion;
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

	@Override
	public void run(MessageReply reply) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
		AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
		Object[] state = new Object[2];
		state[0] = this;
		state[1] = reply;
		aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AliyunPrivateIdentityZoneBase$2$AjcClosure1(state));
	}

	static final void replyCallback(AliyunPrivateIdentityZoneBase$2 target, MessageReply reply) {
		// A successful reply is cast to SyncIdentityZoneReply and only its property list is passed
		// on. A failed reply forwards just its ErrorCode, so each reply leads to either success or
		// fail on the completion.
		if (reply.isSuccess()) {
			SyncIdentityZoneReply rly = reply.castReply();
			target.completion.success(rly.getPropertyList());
		} else {
			target.completion.fail(reply.getError());
		}
	}
}
