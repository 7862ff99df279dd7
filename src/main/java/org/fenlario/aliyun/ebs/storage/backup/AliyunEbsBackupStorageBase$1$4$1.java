/*
 * Handles a reply that it reads as an ImportEbsSnapshotReply. Construction registers the instance
 * with HasThreadContextAspect, and run sets the thread context before AsyncBackupAspect's around
 * advice executes the body through the closure. On success the body records the returned snapshot
 * ID, task ID and zone on the object that parent.flow refers to, sets imports, and advances the
 * flow. On failure it fails the flow with the reply's error.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.fenlario.aliyun.ebs.storage.message.ImportEbsSnapshotReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;

class AliyunEbsBackupStorageBase$1$4$1 extends CloudBusCallBack {
	
	final AliyunEbsBackupStorageBase$1$4 parent;
	private final FlowTrigger trigger;

	 AliyunEbsBackupStorageBase$1$4$1(AliyunEbsBackupStorageBase$1$4 o, AsyncBackup cb, AsyncBackup[] cbs, FlowTrigger trigger) {
		super(cb, cbs);
		this.parent = o;
		this.trigger = trigger;
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}


	public void run(MessageReply reply) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AliyunEbsBackupStorageBase$1$4$1$AjcClosure1(new Object[]{this, reply}));
	}

	static final void run_aroundBody0(AliyunEbsBackupStorageBase$1$4$1 object, MessageReply reply) {
		if (reply.isSuccess()) {
			ImportEbsSnapshotReply r = reply.castReply();
			// The three values are copied as the reply gives them, with no null checks, unlike the
			// size handling in the upload callback.
			object.parent.flow.snapshotId = r.getSnapshotId();
			object.parent.flow.taskId = r.getTaskId();
			object.parent.flow.zoneId = r.getIzone();
			// imports is set only on this success path, after the snapshot, task and zone values
			// are stored.
			object.parent.flow.imports = true;
			object.trigger.next();
		} else {
			object.trigger.fail(reply.getError());
		}

	}
}
