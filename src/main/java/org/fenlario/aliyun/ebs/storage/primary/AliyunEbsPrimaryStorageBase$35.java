/*
 * Handles the bus reply for detaching an ISO on primary storage. On success it rewrites the image
 * cache's install url for the message's host and saves it; on failure it copies the error into the
 * pending reply. Each run sends one reply to the original message.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.host.DetachIsoOnPrimaryStorageMsg;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.storage.primary.ImageCacheVO;

class AliyunEbsPrimaryStorageBase$35 extends CloudBusCallBack {
	final AliyunEbsPrimaryStorageBase base;
	private final MessageReply sreply;
	private final ImageCacheVO cache;
	private final DetachIsoOnPrimaryStorageMsg msg;

	AliyunEbsPrimaryStorageBase$35(AliyunEbsPrimaryStorageBase base, AsyncBackup backup, AsyncBackup[] backups, MessageReply sreply, ImageCacheVO cache, DetachIsoOnPrimaryStorageMsg msg) {
		super(backup, backups);
		this.base = base;
		this.sreply = sreply;
		this.cache = cache;
		this.msg = msg;
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

	public void run(MessageReply reply) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AliyunEbsPrimaryStorageBase$35$AjcClosure1(new Object[]{this, reply}));
	}

	static final void run_aroundBody0(AliyunEbsPrimaryStorageBase$35 self, MessageReply reply) {
		if (!reply.isSuccess()) {
			// The cache entry is left unchanged on failure.
			self.sreply.setError(reply.getError());
		} else {
			// the ISO is detached from the host, so its device path no longer belongs in the cache url
			String newUrl = AliyunEbsPrimaryStoragePathMaker.dropDevicePathFromImageCacheUrl(self.cache.getInstallUrl(), self.msg.getHost().getUuid());
			self.cache.setInstallUrl(newUrl);
			// The url is changed in memory first, then persisted with updateAndRefresh.
			self.base.dbf.updateAndRefresh(self.cache);
		}
		// Reached from both branches; on success the reply carries no extra data.
		self.base.bus.reply(self.msg, self.sreply);
	}
}
