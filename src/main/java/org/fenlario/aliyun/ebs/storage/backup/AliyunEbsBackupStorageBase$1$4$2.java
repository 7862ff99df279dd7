/*
 * Reply callback for the cancel-import message sent by the snapshot-import step's rollback. It
 * lets the rollback chain continue by calling the stored FlowRollback. The run method first
 * applies the thread-context aspect. It then wraps the work in a closure whose state is [this,
 * reply] and passes that closure to the AsyncBackupAspect around advice.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.message.MessageReply;

class AliyunEbsBackupStorageBase$1$4$2 extends CloudBusCallBack {
	final AliyunEbsBackupStorageBase$1$4 step;
	private final FlowRollback trigger;

	AliyunEbsBackupStorageBase$1$4$2(AliyunEbsBackupStorageBase$1$4 step, AsyncBackup last, AsyncBackup[] others, final FlowRollback trigger) {
		super(last, others);
		this.step = step;
		this.trigger = trigger;
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

	@Override
	public void run(MessageReply reply) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
		Object[] closureState = new Object[] {this, reply};
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
				new AliyunEbsBackupStorageBase$1$4$2$AjcClosure1(closureState));
	}

	// the cancel result is ignored, the rollback always goes on
	static final void run_aroundBody0(AliyunEbsBackupStorageBase$1$4$2 callback, MessageReply reply) {
		callback.trigger.rollback();
	}
}
