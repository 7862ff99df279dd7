/*
 * Handles the reply to an OSS object metadata query made for a get-image-size request. Inside the
 * thread-context and async-backup advice, it copies the object's size into both the size and
 * actual size of the pending reply, or records an error instead. It then sends that reply to the
 * original message.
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
import org.fenlario.header.storage.backup.GetImageSizeOnBackupStorageMsg;
import org.fenlario.header.storage.backup.GetImageSizeOnBackupStorageReply;

class AliyunEbsBackupStorageBase$5 extends CloudBusCallBack {
	final AliyunEbsBackupStorageBase base;
	private final GetImageSizeOnBackupStorageReply sreply;
	private final String objectFile;
	private final GetImageSizeOnBackupStorageMsg msg;

	AliyunEbsBackupStorageBase$5(final AliyunEbsBackupStorageBase base, final AsyncBackup backup, final AsyncBackup[] backups,
			final GetImageSizeOnBackupStorageReply sreply, final String objectFile, final GetImageSizeOnBackupStorageMsg msg) {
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
		aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AliyunEbsBackupStorageBase$5$AjcClosure1(os));
	}

	static final void run_aroundBody0(final AliyunEbsBackupStorageBase$5 callback, final MessageReply reply) {
		if (reply.isSuccess()) {
			final GetOssObjectMetaReply r = reply.castReply();
			// A successful query can still report that the object is absent, and that case becomes
			// an operation error naming the object and the bucket.
			if (r.isExisted()) {
				callback.sreply.setActualSize(r.getSize());
				callback.sreply.setSize(r.getSize());
			} else {
				callback.sreply.setError(Platform.operr("no such object %s found in bucket %s", callback.objectFile, callback.base.ovo.getBucketName()));
			}
		} else {
			callback.sreply.setError(reply.getError());
		}
		// Every branch reaches this line, so each callback run sends the original message one
		// reply, carrying either the size or an error.
		callback.base.bus.reply(callback.msg, callback.sreply);
	}

}
