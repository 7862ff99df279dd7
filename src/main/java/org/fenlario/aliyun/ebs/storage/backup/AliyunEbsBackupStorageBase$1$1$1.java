/*
 * Handles the reply to the GetEbsSnapshotMsg sent by the "check if already downloaded" flow step.
 * The constructor registers the instance with HasThreadContextAspect. run sets the thread context,
 * then lets AsyncBackupAspect's around advice execute run_aroundBody0 through the closure. The
 * body records on the outer $1 object whether the snapshot exists, then advances or fails the flow
 * trigger.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.fenlario.aliyun.ebs.storage.message.GetEbsSnapshotReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;

class AliyunEbsBackupStorageBase$1$1$1 extends CloudBusCallBack {
	
	final AliyunEbsBackupStorageBase$1$1 parent;
	private final FlowTrigger trigger;

	 AliyunEbsBackupStorageBase$1$1$1(AliyunEbsBackupStorageBase$1$1 o, AsyncBackup cb, AsyncBackup[] cbs, FlowTrigger trigger) {
		super(cb, cbs);
		this.parent = o;
		this.trigger = trigger;
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}


	public void run(MessageReply reply) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AliyunEbsBackupStorageBase$1$1$1$AjcClosure1(new Object[]{this, reply}));
	}

	static final void run_aroundBody0(AliyunEbsBackupStorageBase$1$1$1 object, MessageReply reply) {
		if (reply.isSuccess()) {
			GetEbsSnapshotReply r = reply.castReply();
			if (r.isExisted()) {
				// Later steps read snapshotExisted to skip the OSS existence check and the upload;
				// a reply saying the snapshot is absent leaves the flag unchanged.
				object.parent.parent.snapshotExisted = true;
			}

			object.trigger.next();
		} else {
			// A failed lookup reports the reply's error to the flow instead of advancing it.
			object.trigger.fail(reply.getError());
		}

	}
}
