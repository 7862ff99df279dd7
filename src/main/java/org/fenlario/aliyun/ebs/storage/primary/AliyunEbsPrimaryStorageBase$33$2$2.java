/*
 * Handles the reply to the DeleteEbsVolumeMsg sent while rolling back the create-volume flow. run
 * applies SetThreadContextAspect and AsyncBackupAspect's around advice before run_aroundBody0,
 * which resumes the rollback.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.message.MessageReply;

class AliyunEbsPrimaryStorageBase$33$2$2 extends CloudBusCallBack {
	final AliyunEbsPrimaryStorageBase$33$2 flow;
	private final FlowRollback trigger;
	
	/**
	 * The rollback trigger is passed both as the async backup and as the trigger to resume.
	 */
	AliyunEbsPrimaryStorageBase$33$2$2(AliyunEbsPrimaryStorageBase$33$2 flow, AsyncBackup asyncBackup, AsyncBackup[] realAsyncBackups, FlowRollback trigger) {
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
				new AliyunEbsPrimaryStorageBase$33$2$2$AjcClosure1(args));
	}

	/**
	 * The reply is not checked: rollback continues whether or not the delete succeeded, so a
	 * failed delete does not hold up the remaining rollbacks.
	 */
	static final void run_aroundBody0(AliyunEbsPrimaryStorageBase$33$2$2 callback, MessageReply reply) {
		callback.trigger.rollback();
	}
}
