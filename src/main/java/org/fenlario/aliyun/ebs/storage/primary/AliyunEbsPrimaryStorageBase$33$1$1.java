/*
 * Handles the reply to the storage-allocation request sent by the allocate-primary-storage flow.
 * The constructor keeps the owning flow and its trigger. run passes the reply through
 * SetThreadContextAspect, then through AsyncBackupAspect's around advice, which receives a closure
 * holding this callback and the reply. run_aroundBody0 then either advances the flow or fails it.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;

class AliyunEbsPrimaryStorageBase$33$1$1 extends CloudBusCallBack {
	final AliyunEbsPrimaryStorageBase$33$1 flow;
	private final FlowTrigger trigger;
	
	AliyunEbsPrimaryStorageBase$33$1$1(AliyunEbsPrimaryStorageBase$33$1 flow, AsyncBackup asyncBackup, AsyncBackup[] realAsyncBackups, FlowTrigger trigger) {
		super(asyncBackup, realAsyncBackups);
		this.flow = flow;
		this.trigger = trigger;
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}
	
	@Override
	public void run(MessageReply reply) {
		// AspectJ-woven: the callback body runs in run_aroundBody0
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
		AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
		Object[] args = new Object[2];
		args[0] = this;
		args[1] = reply;
		aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
				new AliyunEbsPrimaryStorageBase$33$1$1$AjcClosure1(args));
	}

	static final void run_aroundBody0(AliyunEbsPrimaryStorageBase$33$1$1 callback, MessageReply reply) {
		if (reply.isSuccess()) {
			// Set before next() so the flow's rollback knows capacity was taken and must be given
			// back; on failure it stays false and rollback returns nothing.
			callback.flow.succeeded = true;
			callback.trigger.next();
		} else {
			callback.trigger.fail(reply.getError());
		}
	}
}
