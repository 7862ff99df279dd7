/*
 * Turns a bus reply into the outcome of a completion: success when the reply succeeded, otherwise
 * failure with the reply's error. The reply's content is never read. The body runs inside the
 * thread-context setup and the async-backup around advice, resumed through a closure that holds
 * the callback and the reply.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.message.MessageReply;

class AliyunEbsBackupStorageBase$8 extends CloudBusCallBack {
	final AliyunEbsBackupStorageBase base;
	private final Completion completion;

	AliyunEbsBackupStorageBase$8(final AliyunEbsBackupStorageBase base, final AsyncBackup backup, final AsyncBackup[] backups, final Completion completion) {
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
		aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AliyunEbsBackupStorageBase$8$AjcClosure1(os));
	}

	static final void run_aroundBody0(final AliyunEbsBackupStorageBase$8 callback, final MessageReply reply) {
		// Exactly one of success or fail is called for each reply.
		if (reply.isSuccess()) {
			callback.completion.success();
		} else {
			callback.completion.fail(reply.getError());
		}
	}

}
