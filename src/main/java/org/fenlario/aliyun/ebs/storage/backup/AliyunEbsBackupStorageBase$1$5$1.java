/*
 * Reply callback for the wait-for-import-task message: it moves the flow to its next step when the
 * reply succeeds and fails the flow with the reply's error otherwise. Before that decision runs,
 * run applies the thread-context aspect. It then passes a closure holding [this, reply] to the
 * AsyncBackupAspect around advice, and that closure calls run_aroundBody0.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;

class AliyunEbsBackupStorageBase$1$5$1 extends CloudBusCallBack {
	final AliyunEbsBackupStorageBase$1$5 step;
	private final FlowTrigger trigger;

	AliyunEbsBackupStorageBase$1$5$1(AliyunEbsBackupStorageBase$1$5 step, AsyncBackup last, AsyncBackup[] others, final FlowTrigger trigger) {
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
				new AliyunEbsBackupStorageBase$1$5$1$AjcClosure1(closureState));
	}

	static final void run_aroundBody0(AliyunEbsBackupStorageBase$1$5$1 callback, MessageReply reply) {
		if (reply.isSuccess()) {
			callback.trigger.next();
		} else {
			// The reply's error is handed to fail unchanged.
			callback.trigger.fail(reply.getError());
		}
	}
}
