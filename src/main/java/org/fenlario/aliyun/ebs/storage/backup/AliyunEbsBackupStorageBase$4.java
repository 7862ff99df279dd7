/*
 * Runs a delete-bits request against this backup storage as a chained task keyed by the message's
 * install path and backup storage uuid. Its run passes through nested advice: first thread-context
 * setup, then the async-backup around advice, then the log-safe around advice. After that, the
 * body builds an empty reply and hands the message to the owning base object, together with a
 * callback that carries the chain and that reply.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.storage.backup.DeleteBitsOnBackupStorageMsg;
import org.fenlario.header.storage.backup.DeleteBitsOnBackupStorageReply;

class AliyunEbsBackupStorageBase$4 extends ChainTask {
	final AliyunEbsBackupStorageBase base;
	private final DeleteBitsOnBackupStorageMsg dmsg;

	AliyunEbsBackupStorageBase$4(final AliyunEbsBackupStorageBase base, final AsyncBackup backup, final AsyncBackup[] backups, final DeleteBitsOnBackupStorageMsg dmsg) {
		super(backup, backups);
		this.base = base;
		this.dmsg = dmsg;
		// The finally makes the mask-words after-advice run even when the thread-context
		// after-advice throws.
		try {
			HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
		} finally {
			PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
		}
	}

	public String getSyncSignature() {
		// With install path /x and uuid u, this yields
		// delete-bits-[/x]-on-aliyun-ebs-backupstorage-u, and getName returns the same text.
		return String.format("delete-bits-[%s]-on-aliyun-ebs-backupstorage-%s", this.dmsg.getInstallPath(), this.dmsg.getBackupStorageUuid());
	}

	@Override
	public void run(final SyncTaskChain chain) {
		// woven advice: set the thread context, then run the body inside the async-backup around advice
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
		AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
		// Slot 0 holds the task and slot 1 the chain, and the closure reads them back by these
		// positions.
		Object[] os = new Object[2];
		os[0] = this;
		os[1] = chain;
		aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this, new AliyunEbsBackupStorageBase$4$AjcClosure3(os));
	}

	public String getName() {
		return getSyncSignature();
	}

	static final void run_aroundBody0(final AliyunEbsBackupStorageBase$4 task, final SyncTaskChain chain) {
		DeleteBitsOnBackupStorageReply reply = new DeleteBitsOnBackupStorageReply();
		// The reply is created here but is neither filled nor sent. It is passed into the callback
		// along with the chain, which is given twice.
		AliyunEbsBackupStorageBase.access$4(task.base, task.dmsg, new AliyunEbsBackupStorageBase$4$1(task, chain, new AsyncBackup[0], task.dmsg, reply, chain));
	}

	static final void run_aroundBody2(final AliyunEbsBackupStorageBase$4 task, final SyncTaskChain chain) {
		LogSafeAspect aspect = LogSafeAspect.aspectOf();
		Object[] os = new Object[2];
		os[0] = task;
		os[1] = chain;
		aspect.ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task, new AliyunEbsBackupStorageBase$4$AjcClosure1(os));
	}

}
