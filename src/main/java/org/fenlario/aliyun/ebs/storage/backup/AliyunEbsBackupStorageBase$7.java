/*
 * Handles a bus reply for the owning backup storage, running inside the thread-context and
 * async-backup advice. On success, it sets the storage's capacity to a fixed figure and then
 * signals the completion. Otherwise, it fails the completion with the reply's error.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.message.MessageReply;
import org.fenlario.utils.data.SizeUnit;

class AliyunEbsBackupStorageBase$7 extends CloudBusCallBack {
	final AliyunEbsBackupStorageBase base;
	private final Completion completion;

	AliyunEbsBackupStorageBase$7(final AliyunEbsBackupStorageBase base, final AsyncBackup backup, final AsyncBackup[] backups, final Completion completion) {
		super(backup, backups);
		this.base = base;
		this.completion = completion;
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

	public void run(final MessageReply reply) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
		AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
		Object[] os = new Object[2];
		os[0] = this;
		os[1] = reply;
		aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AliyunEbsBackupStorageBase$7$AjcClosure1(os));
	}

	static final void run_aroundBody0(final AliyunEbsBackupStorageBase$7 callback, final MessageReply reply) {
		if (reply.isSuccess()) {
			// Both capacity arguments get the same 1000 TB figure whatever the reply carries, and
			// capacity is updated before success is signalled.
			callback.base.updateCapacity(SizeUnit.TERABYTE.toByte(1000L), SizeUnit.TERABYTE.toByte(1000L));
			callback.completion.success();
		} else {
			callback.completion.fail(reply.getError());
		}
	}

}
