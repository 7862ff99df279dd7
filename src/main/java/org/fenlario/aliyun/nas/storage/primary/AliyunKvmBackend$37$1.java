/*
 * Callback that runs after a mount target is created for an image on a host that had none
 * recorded. On success it mounts the image through the new mount target UUID and hands the
 * caller's completion and the task chain to a follow-up callback. On failure it deletes any
 * recorded mount target for that host and image, fails the caller, and advances the chain. Each
 * entry point passes through thread-context, async-backup and single-call advice before its plain
 * body runs.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.db.Q;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.NopeCompletion;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.image.ImageInventory;

class AliyunKvmBackend$37$1 extends ReturnValueCompletion<String> {
	/**
	 * Enclosing chain task; its this$0 gives the backend used for mounting and for deleting the
	 * mount target.
	 */
	final AliyunKvmBackend$37 this$1;

	private final ImageInventory image;
	private final String hostUuid;
	/**
	 * Caller's completion; it is also the async-backup parent of this callback and of the
	 * follow-up callback built on success.
	 */
	private final ReturnValueCompletion completion;
	/**
	 * Task chain of the enclosing task: advanced here on failure, and handed to the follow-up
	 * callback on success.
	 */
	private final SyncTaskChain chain;

	AliyunKvmBackend$37$1(AliyunKvmBackend$37 this$1, AsyncBackup parent,
			AsyncBackup[] children, ImageInventory image, String hostUuid,
			ReturnValueCompletion completion, SyncTaskChain chain) {
		super(parent, children);

		this.this$1 = this$1;
		this.image = image;
		this.hostUuid = hostUuid;
		this.completion = completion;
		this.chain = chain;
		// Applies the thread-context after-advice to this instance once construction is done.
		HasThreadContextAspect.aspectOf()
				.ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

	@Override
	public void success(String mountTargetUuid) {
		SetThreadContextAspect.aspectOf()
				.ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);

		// Wrapping order: async-backup advice runs AjcClosure3, which calls success_aroundBody2,
		// which wraps success_aroundBody0 in the single-call advice.
		AsyncBackupAspect.aspectOf()
				.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(
						this, new AliyunKvmBackend$37$1$AjcClosure3(
								new Object[] { this, mountTargetUuid }));
	}

	static final void success_aroundBody0(AliyunKvmBackend$37$1 ajc$this,
			String mountTargetUuid) {
		// Mounts the image on the host with the new mount target UUID; chain.next() is not called
		// here because the chain and completion go to the follow-up callback.
		AliyunKvmBackend.access$19(ajc$this.this$1.this$0, ajc$this.image, ajc$this.hostUuid,
				mountTargetUuid, new AliyunKvmBackend$37$1$1(ajc$this,
						ajc$this.completion, new AsyncBackup[0],
						ajc$this.completion, ajc$this.chain, mountTargetUuid));
	}

	static final void success_aroundBody2(AliyunKvmBackend$37$1 ajc$this,
			String mountTargetUuid) {
		CompletionSingleCallAspect.aspectOf()
				.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(
						ajc$this, new AliyunKvmBackend$37$1$AjcClosure1(
								new Object[] { ajc$this, mountTargetUuid }));
	}

	@Override
	public void fail(ErrorCode errorCode) {
		SetThreadContextAspect.aspectOf()
				.ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);

		// Same layering as success: async-backup advice runs AjcClosure7 into fail_aroundBody6,
		// which wraps fail_aroundBody4 in the single-call advice.
		AsyncBackupAspect.aspectOf()
				.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(
						this,
						new AliyunKvmBackend$37$1$AjcClosure7(new Object[] {
								this, errorCode }));
	}

	static final void fail_aroundBody4(AliyunKvmBackend$37$1 ajc$this,
			ErrorCode errorCode) {
		// Looks up the mount record for this host and image; if none is found, nothing is deleted
		// and only the failure is reported.
		AliyunNasMountVolumeRefVO mvo = Q
				.New(AliyunNasMountVolumeRefVO.class)
				.eq(AliyunNasMountVolumeRefVO_.hostUuid, ajc$this.hostUuid)
				.eq(AliyunNasMountVolumeRefVO_.imageUuid, ajc$this.image.getUuid())
				.find();
		// mounting failed, delete the mount target
		if (mvo != null) {
			// The deletion result is dropped through NopeCompletion, so a failed cleanup does not
			// change the error given to the caller.
			ajc$this.this$1.this$0.deleteMountTarget(mvo.getNasMountUuid(),
					new NopeCompletion(new AsyncBackup[0]));
		}

		// The caller receives the original error code and then the chain is advanced; both steps
		// run whether or not a record was found.
		ajc$this.completion.fail(errorCode);
		ajc$this.chain.next();
	}

	static final void fail_aroundBody6(AliyunKvmBackend$37$1 ajc$this,
			ErrorCode errorCode) {
		CompletionSingleCallAspect.aspectOf()
				.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(
						ajc$this, new AliyunKvmBackend$37$1$AjcClosure5(
								new Object[] { ajc$this, errorCode }));
	}
}
