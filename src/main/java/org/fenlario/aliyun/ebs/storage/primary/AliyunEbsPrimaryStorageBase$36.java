/*
 * Completes a volume resize on primary storage. On success it returns the message's volume with
 * its size set to the requested size; otherwise it returns the downstream error. Thread context
 * and async-backup advice wrap the body, and the reply is sent in both cases.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.storage.primary.ResizeVolumeOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.ResizeVolumeOnPrimaryStorageReply;
import org.fenlario.header.volume.VolumeInventory;

class AliyunEbsPrimaryStorageBase$36 extends CloudBusCallBack {
	final AliyunEbsPrimaryStorageBase base;
	private final ResizeVolumeOnPrimaryStorageMsg msg;
	private final ResizeVolumeOnPrimaryStorageReply sreply;

	AliyunEbsPrimaryStorageBase$36(AliyunEbsPrimaryStorageBase base, AsyncBackup backup, AsyncBackup[] backups, ResizeVolumeOnPrimaryStorageMsg msg, ResizeVolumeOnPrimaryStorageReply sreply) {
		super(backup, backups);
		this.base = base;
		this.msg = msg;
		this.sreply = sreply;
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

	public void run(MessageReply reply) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AliyunEbsPrimaryStorageBase$36$AjcClosure1(new Object[]{this, reply}));
	}

	static final void run_aroundBody0(AliyunEbsPrimaryStorageBase$36 self, MessageReply reply) {
		if (reply.isSuccess()) {
			VolumeInventory vol = self.msg.getVolume();
			// The new size comes from the request, not the downstream reply; for example, a
			// request for 20 GiB reports 20 GiB. The message's own volume object is changed and
			// returned.
			vol.setSize(self.msg.getSize());
			self.sreply.setVolume(vol);
		} else {
			self.sreply.setError(reply.getError());
		}
		// One reply per callback, shared by both branches.
		self.base.bus.reply(self.msg, self.sreply);
	}
}
