/*
 * Finishes looking up where an EBS volume is attached. On success it stores the device path and
 * host as a system tag on the volume and returns the path as the install path; on failure it
 * returns the error. Thread-context and async-backup advice wrap the body, and each branch replies
 * once.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.aliyun.ebs.storage.AliyunEbsSystemTag;
import org.fenlario.aliyun.ebs.storage.message.GetEbsDeviceIdInnerMsg;
import org.fenlario.aliyun.ebs.storage.message.GetEbsDeviceIdInnerReply;
import org.fenlario.aliyun.ebs.storage.message.GetEbsVolumeDevicePathReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.message.MessageReply;
import org.fenlario.tag.SystemTagCreator;
import org.fenlario.utils.CollectionDSL;

class AliyunEbsPrimaryStorageBase$37 extends CloudBusCallBack {
	final AliyunEbsPrimaryStorageBase base;
	private final GetEbsDeviceIdInnerMsg msg;
	private final GetEbsDeviceIdInnerReply sreply;

	AliyunEbsPrimaryStorageBase$37(AliyunEbsPrimaryStorageBase base, AsyncBackup backup, AsyncBackup[] backups, GetEbsDeviceIdInnerMsg msg, GetEbsDeviceIdInnerReply sreply) {
		super(backup, backups);
		this.base = base;
		this.msg = msg;
		this.sreply = sreply;
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

	public void run(MessageReply reply) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AliyunEbsPrimaryStorageBase$37$AjcClosure1(new Object[]{this, reply}));
	}

	static final void run_aroundBody0(AliyunEbsPrimaryStorageBase$37 self, MessageReply reply) {
		if (reply.isSuccess()) {
			// The successful reply is read as a device-path reply to get the path.
			GetEbsVolumeDevicePathReply pathReply = reply.castReply();
			// record where the volume is attached so the device path can be found later
			SystemTagCreator creator = AliyunEbsSystemTag.EBS_VOLUME_DEVICE_PATH.newSystemTagCreator(self.msg.getVolume().getUuid());
			// The two tokens record the device path and the uuid of the host named in the request.
			creator.setTagByTokens(CollectionDSL.map(new Map.Entry[]{
					CollectionDSL.e("ebsVolumeDevicePath", pathReply.getDevicePath()),
					CollectionDSL.e("ebsVolumeAttachedHost", self.msg.getHost().getUuid())}));
			creator.inherent = true;
			creator.recreate = true;
			// The tag is created with inherent and recreate set, before the reply goes out.
			creator.create();
			// The same device path stored in the tag becomes the install path.
			self.sreply.setInstallPath(pathReply.getDevicePath());
			self.base.bus.reply(self.msg, self.sreply);
		} else {
			self.sreply.setError(reply.getError());
			self.base.bus.reply(self.msg, self.sreply);
		}
	}
}
