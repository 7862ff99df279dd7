/*
 * Handles the reply to CreateEbsVolumeMsg, after SetThreadContextAspect and AsyncBackupAspect's
 * around advice. On success, run_aroundBody0 records on the shared outer object that the volume
 * exists and stores its id. It also marks the volume raw and starts a physical capacity sync whose
 * completion continues the flow. On failure it fails the trigger.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.aliyun.ebs.storage.message.CreateEbsVolumeReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.volume.VolumeInventory;

class AliyunEbsPrimaryStorageBase$33$2$1 extends CloudBusCallBack {
	final AliyunEbsPrimaryStorageBase$33$2 flow;
	private final VolumeInventory volume;
	private final FlowTrigger trigger;
	private final Map data;
	
	AliyunEbsPrimaryStorageBase$33$2$1(AliyunEbsPrimaryStorageBase$33$2 flow, AsyncBackup asyncBackup, AsyncBackup[] realAsyncBackups, VolumeInventory volume, FlowTrigger trigger, Map data) {
		super(asyncBackup, realAsyncBackups);
		this.flow = flow;
		this.volume = volume;
		this.trigger = trigger;
		this.data = data;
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
				new AliyunEbsPrimaryStorageBase$33$2$1$AjcClosure1(args));
	}

	static final void run_aroundBody0(AliyunEbsPrimaryStorageBase$33$2$1 callback, MessageReply reply) {
		if (reply.isSuccess()) {
			CreateEbsVolumeReply createReply = reply.castReply();
			// created and volumeId are set before the capacity sync so that, if any later step
			// fails, the flow's rollback can delete this volume.
			callback.flow.outer.created = true;
			callback.flow.outer.volumeId = createReply.getVolumeId();
			// Matches the raw format requested in the create message.
			callback.volume.setFormat("raw");
			
			// The completion receives the reply as its async backup, plus the volume, the typed
			// reply, the data map and the trigger it needs to finish the step.
			callback.flow.outer.primaryStorage.syncPhysicalCapacity(new AliyunEbsPrimaryStorageBase$33$2$1$1(callback, reply, new AsyncBackup[0], callback.volume, createReply, callback.data, callback.trigger));
		} else {
			// created stays false, so rollback sends no delete.
			callback.trigger.fail(reply.getError());
		}
	}
}
