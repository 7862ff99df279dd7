/*
 * Handles the reply to the DeleteOssBucketFileMsg sent from the rollback of the "put object to
 * oss" step. It registers with HasThreadContextAspect on construction. It runs its body through
 * AsyncBackupAspect's around advice after setting the thread context.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.message.MessageReply;

class AliyunEbsBackupStorageBase$1$3$2 extends CloudBusCallBack {
	
	final AliyunEbsBackupStorageBase$1$3 parent;
	private final FlowRollback trigger;

	 AliyunEbsBackupStorageBase$1$3$2(AliyunEbsBackupStorageBase$1$3 o, AsyncBackup cb, AsyncBackup[] cbs, FlowRollback trigger) {
		super(cb, cbs);
		this.parent = o;
		this.trigger = trigger;
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}


	public void run(MessageReply reply) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AliyunEbsBackupStorageBase$1$3$2$AjcClosure1(new Object[]{this, reply}));
	}

	/**
	 * The reply is never inspected, so rollback is called on the FlowRollback whether or not the
	 * delete succeeded.
	 */
	static final void run_aroundBody0(AliyunEbsBackupStorageBase$1$3$2 object, MessageReply reply) {
		object.trigger.rollback();
	}
}
