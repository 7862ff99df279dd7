/*
 * Answers a sync-image-size request from the result of an OSS object metadata query, running
 * inside the thread-context and async-backup advice. A found object's size fills the pending
 * reply; a missing object or a failed query puts an error on it instead. In every case the reply
 * is then sent back to the original message.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.fenlario.core.Platform;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.aliyun.oss.GetOssObjectMetaReply;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.storage.backup.SyncImageSizeOnBackupStorageMsg;
import org.fenlario.header.storage.backup.SyncImageSizeOnBackupStorageReply;

class AliyunEbsBackupStorageBase$6 extends CloudBusCallBack {
	final AliyunEbsBackupStorageBase base;
	private final SyncImageSizeOnBackupStorageReply sreply;
	private final String objectFile;
	private final SyncImageSizeOnBackupStorageMsg msg;

	AliyunEbsBackupStorageBase$6(final AliyunEbsBackupStorageBase base, final AsyncBackup backup, final AsyncBackup[] backups,
			final SyncImageSizeOnBackupStorageReply sreply, final String objectFile, final SyncImageSizeOnBackupStorageMsg msg) {
		super(backup, backups);
		this.base = base;
		this.sreply = sreply;
		this.objectFile = objectFile;
		this.msg = msg;
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

	public void run(final MessageReply reply) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
		AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
		Object[] os = new Object[2];
		os[0] = this;
		os[1] = reply;
		aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AliyunEbsBackupStorageBase$6$AjcClosure1(os));
	}

	static final void run_aroundBody0(final AliyunEbsBackupStorageBase$6 callback, final MessageReply reply) {
		if (reply.isSuccess()) {
			final GetOssObjectMetaReply r = reply.castReply();
			// A successful reply may still say the object does not exist, and that case is
			// reported as an error naming the object and the bucket.
			if (r.isExisted()) {
				// Actual size and size both receive the same object size, so a 1024-byte object
				// sets both to 1024.
				callback.sreply.setActualSize(r.getSize());
				callback.sreply.setSize(r.getSize());
			} else {
				callback.sreply.setError(Platform.operr("no such object %s found in bucket %s", callback.objectFile, callback.base.ovo.getBucketName()));
			}
		} else {
			callback.sreply.setError(reply.getError());
		}
		// Every branch reaches this line, so the request always gets exactly one reply from each
		// callback run.
		callback.base.bus.reply(callback.msg, callback.sreply);
	}

}
