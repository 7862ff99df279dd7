/*
 * Chain task that adds a mount target to an Aliyun NAS file system. Its name and sync signature
 * come from the file system UUID. run sets the thread context, then passes the task and chain to
 * async-backup around advice through RunClosure, which reaches runGuarded and its log-safe around
 * advice. addMountTarget copies the UUID, name and mount domain onto the owner's self record. If
 * that domain is already recorded for the file system, it publishes an error event; otherwise it
 * hands the chain and event to the owner's access$9 call.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.aliyun.nas.message.APIAddAliyunNasMountTargetEvent;
import org.fenlario.aliyun.nas.message.APIAddAliyunNasMountTargetMsg;
import org.fenlario.core.Platform;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.db.Q;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.nas.NasMountTargetVO_;

class AliyunNasMountTargetBase$13 extends ChainTask {
	final AliyunNasMountTargetBase outer$0;
	private final APIAddAliyunNasMountTargetMsg val$msg;

	AliyunNasMountTargetBase$13(AliyunNasMountTargetBase base,
		AsyncBackup backup, AsyncBackup[] backups,
		APIAddAliyunNasMountTargetMsg val$msg) {
		super(backup, backups);
		this.outer$0 = base;
		this.val$msg = val$msg;
		// The mask-words after-advice is in finally, so it still runs if the thread-context advice
		// throws.
		try {
			HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
		} finally {
			PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
		}
	}

	/**
	 * The signature is the name, so every task for one file system UUID shares it. For example,
	 * UUID "fs1" gives "add-mount-target-in-nas-fs-fs1".
	 */
	public String getSyncSignature() {
		return this.getName();
	}

	public void run(SyncTaskChain chain) {
		// woven advice: thread context first, then async backup around the log-safe body
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this,
			new AliyunNasMountTargetBase$13$RunClosure(new Object[] { this, chain }));
	}

	public String getName() {
		return String.format("add-mount-target-in-nas-fs-%s",
			new Object[] { this.val$msg.getNasFSUuid() });
	}

	static final void addMountTarget(AliyunNasMountTargetBase$13 task,
		SyncTaskChain chain) {
		APIAddAliyunNasMountTargetEvent evt = new APIAddAliyunNasMountTargetEvent(
			task.val$msg.getId());
		// These fields are set on self before the duplicate check, so they are already assigned
		// when the duplicate branch publishes its error.
		task.outer$0.self.setNasFileSystemUuid(
			task.val$msg.getNasFSUuid());
		task.outer$0.self.setName(task.val$msg.getName());
		task.outer$0.self.setMountDomain(
			task.val$msg.getMountDomain());
		// The existence check matches on both file system UUID and mount domain, so the same
		// domain under a different file system UUID does not count as a duplicate.
		boolean exist = Q
			.New(AliyunNasMountTargetVO.class)
			.eq(NasMountTargetVO_.nasFileSystemUuid,
				task.val$msg.getNasFSUuid())
			.eq(NasMountTargetVO_.mountDomain,
				task.val$msg.getMountDomain()).isExists();
		if (exist) {
			evt.setError(Platform.operr(
				"nas mount target [%s] existed in filesystem: %s",
				new Object[] { task.val$msg.getMountDomain(),
					task.val$msg.getNasFSUuid() }));
			// The error event is published and then next() releases the chain here; in the other
			// branch the chain is passed, both as backup and as an argument, to the callback
			// object.
			task.outer$0.bus.publish(evt);
			chain.next();
		} else {
			AliyunNasMountTargetBase.access$9(task.outer$0,
				task.val$msg.getSession().getAccountUuid(),
				new AliyunNasMountTargetBase$13$1(task, task.val$msg,
					new AsyncBackup[] { chain }, evt, chain));
		}

	}

	static final void runGuarded(AliyunNasMountTargetBase$13 task,
		SyncTaskChain chain) {
		LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task,
			new AliyunNasMountTargetBase$13$AjcClosure1(new Object[] { task, chain }));
	}
}
