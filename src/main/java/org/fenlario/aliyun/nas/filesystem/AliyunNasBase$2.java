/*
 * A ChainTask that runs one access-group update for an APIUpdateAliyunNasAccessGroupMsg. Its sync
 * signature equals its name, which is built from the message UUID, so tasks for the same UUID
 * share a signature. A run passes through the thread-context before-advice, the AsyncBackupAspect
 * around-advice and the LogSafeAspect around-advice. It then reaches run_aroundBody0, which calls
 * AliyunNasBase.access$2 with the message and an AliyunNasBase$2$1 completion that calls
 * chain.next() when the update finishes.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.aliyun.nas.message.APIUpdateAliyunNasAccessGroupMsg;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;

class AliyunNasBase$2 extends ChainTask {
	final AliyunNasBase base;
	/**
	 * The update request names the task through its UUID and is also passed as the completion's
	 * backup.
	 */
	private final APIUpdateAliyunNasAccessGroupMsg msg;

    AliyunNasBase$2(AliyunNasBase base, AsyncBackup backup, AsyncBackup[] backups, APIUpdateAliyunNasAccessGroupMsg msg) {
		super(backup, backups);
		this.base = base;
		this.msg = msg;
		// The PassMaskWordsAspect after-advice sits in a finally block, so it still runs if the
		// thread-context advice throws; that exception then leaves the constructor.
		try {
			HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
		} finally {
			PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
		}
	}

	@Override
    public String getSyncSignature() {
        // Using the name as the signature ties tasks together by message UUID.
        return getName();
    }

    // the body runs through the async-backup aspect, then the log-safe aspect
    public void run(SyncTaskChain chain) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Slot 0 holds the task and slot 1 the chain, the two values the closures hand to the run
        // bodies.
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = chain;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this,
                new AliyunNasBase$2$AjcClosure3(args));
    }

    @Override
    public String getName() {
        // For example, a message with UUID abc gives the name update-aliyun-nas-access-group-abc.
        return String.format("update-aliyun-nas-access-group-%s", msg.getUuid());
    }

    static final void run_aroundBody0(AliyunNasBase$2 task, SyncTaskChain chain) {
        // The message doubles as the completion's backup, and the chain goes to the completion so
        // that it can call next() on either outcome.
        AliyunNasBase.access$2(task.base, task.msg, new AliyunNasBase$2$1(task, task.msg, new AsyncBackup[0], chain));
    }

    /**
     * This middle layer wraps the innermost body in the LogSafeAspect around-advice.
     */
    static final void run_aroundBody2(AliyunNasBase$2 task, SyncTaskChain chain) {
        LogSafeAspect aspect = LogSafeAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = task;
        args[1] = chain;
        aspect.ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task, new AliyunNasBase$2$AjcClosure1(args));
    }
}
