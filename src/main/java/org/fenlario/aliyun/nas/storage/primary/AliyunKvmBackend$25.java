/*
 * Runs as a chain task queued under the signature "init-primary-storage-<uuid>", where the uuid
 * comes from the backend's cached storage record. run() sets the thread context and then hands a
 * closure holding this task and the chain to AsyncBackupAspect's around advice. run_aroundBody2
 * wraps the next step in LogSafeAspect's around advice. run_aroundBody0 reloads the storage record
 * and, depending on its URL, calls one of two backend methods. Each of those calls gets a
 * completion that carries both the caller's completion and the chain.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.storage.primary.PrimaryStorageVO;

class AliyunKvmBackend$25 extends ChainTask {

	final AliyunKvmBackend backend;
	private final String huuid;
	private final Completion completion;

	/**
	 * The host uuid arrives as s and is kept as huuid. The mask-words advice sits in a finally
	 * block, so it still runs if the thread-context advice throws.
	 */
	AliyunKvmBackend$25(AliyunKvmBackend backend, AsyncBackup __self__, AsyncBackup[] backups, String s,
			Completion completion) {
		super(__self__, backups);
		this.backend = backend;
		this.huuid = s;
		this.completion = completion;
		try {
			HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
		} finally {
			PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
		}
	}

	@Override
	public String getSyncSignature() {
		// This reads backend.self as it is at call time, which is before run_aroundBody0 reloads
		// it.
		return String.format("init-primary-storage-%s", backend.self.getUuid());
	}

	@Override
	public void run(SyncTaskChain chain) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
		AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
		Object[] args = new Object[2];
		args[0] = this;
		args[1] = chain;
		aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this,
				new AliyunKvmBackend$25$AjcClosure3(args));
	}

	@Override
	public String getName() {
		// The name is the sync signature, so both values change together.
		return getSyncSignature();
	}

	// actual body of run(), reached through the aspect closures
	static final void run_aroundBody0(AliyunKvmBackend$25 task, SyncTaskChain chain) {
		// Reloads the storage record before the URL check, so the branch depends on the stored
		// state and not on an older cached copy. The reloaded object also replaces backend.self
		// for every later reader.
		task.backend.self = (PrimaryStorageVO) task.backend.dbf.reload(task.backend.self);
		// Only the exact URL "AliyunNAS" takes the access$15 path; any other URL goes to
		// access$16. Both paths pass a new completion built from task.completion and chain.
		if (task.backend.self.getUrl().equals("AliyunNAS")) {
			AliyunKvmBackend.access$15(task.backend, task.huuid, new AliyunKvmBackend$25$1(task, task.completion,
					new AsyncBackup[0], task.completion, chain));
		} else {
			AliyunKvmBackend.access$16(task.backend, task.huuid, new AliyunKvmBackend$25$2(task, task.completion,
					new AsyncBackup[0], task.completion, chain));
		}
	}

	static final void run_aroundBody2(AliyunKvmBackend$25 task, SyncTaskChain chain) {
		LogSafeAspect aspect = LogSafeAspect.aspectOf();
		Object[] args = new Object[2];
		args[0] = task;
		args[1] = chain;
		aspect.ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task,
				new AliyunKvmBackend$25$AjcClosure1(args));
	}
}
