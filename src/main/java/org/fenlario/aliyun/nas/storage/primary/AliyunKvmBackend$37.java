/*
 * Chain task that mounts an image on a host, creating a mount target first when none is recorded.
 * run looks up the mount record for the image and host and picks one of two callbacks: one that
 * creates a target and then mounts, or one that mounts through the existing target. Tasks are
 * keyed by a signature built from the image UUID and the host UUID. run passes through
 * thread-context, async-backup and log-safe advice before its plain body executes.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.db.Q;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.image.ImageInventory;

class AliyunKvmBackend$37 extends ChainTask {
	final AliyunKvmBackend this$0;

	private final ImageInventory image;
	private final String hostUuid;
	/**
	 * Caller's completion; passed to both callbacks as their async-backup parent and as the
	 * completion they report to.
	 */
	private final ReturnValueCompletion completion;

	AliyunKvmBackend$37(AliyunKvmBackend this$0, AsyncBackup parent, AsyncBackup[] children, ImageInventory image, String hostUuid, ReturnValueCompletion completion) {
		super(parent, children);

		this.this$0 = this$0;
		this.image = image;
		this.hostUuid = hostUuid;
		this.completion = completion;
		try {
			// Thread-context advice runs first; the finally block makes the mask-words advice run
			// even if that advice throws.
			HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
		} finally {
			PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
		}
	}

	public String getSyncSignature() {
		// Example: image UUID "img1" and host "h1" give
		// "create-mount-domain-for-image-img1-and-mount-on-host-h1"; the same pair always gives
		// the same signature.
		return String.format("create-mount-domain-for-image-%s-and-mount-on-host-%s", image.getUuid(), hostUuid);
	}

    public void run(SyncTaskChain chain) {
	    SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        
        // Async-backup advice runs AjcClosure3 into run_aroundBody2, which wraps run_aroundBody0
        // in the log-safe advice.
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this, new AliyunKvmBackend$37$AjcClosure3(new Object[] { this, chain }));
    }

	static final void run_aroundBody0(AliyunKvmBackend$37 ajc$this, SyncTaskChain chain) {
		// Reads only the nasMountUuid column for this image and host; a null value means no record
		// exists.
		String mountUuid = Q.New(AliyunNasMountVolumeRefVO.class)
				.eq(AliyunNasMountVolumeRefVO_.imageUuid, ajc$this.image.getUuid())
				.eq(AliyunNasMountVolumeRefVO_.hostUuid, ajc$this.hostUuid)
				.select(AliyunNasMountVolumeRefVO_.nasMountUuid)
				.findValue();

		// Whichever callback is chosen takes over the chain, so this method returns without
		// calling chain.next().
		if (mountUuid == null) {
			// mount target was not created yet, create one and mount it
			AliyunKvmBackend.access$7(ajc$this.this$0, ajc$this.this$0.accountUuid, ajc$this.hostUuid, new AliyunKvmBackend$37$1(ajc$this, ajc$this.completion, new AsyncBackup[0], ajc$this.image, ajc$this.hostUuid, ajc$this.completion, chain));
		} else {
			// mount target is there, mount it
			AliyunKvmBackend.access$19(ajc$this.this$0, ajc$this.image, ajc$this.hostUuid, mountUuid, new AliyunKvmBackend$37$2(ajc$this, ajc$this.completion, new AsyncBackup[0], ajc$this.completion, chain));
		}
	}

	static final void run_aroundBody2(AliyunKvmBackend$37 ajc$this, SyncTaskChain chain) {
		LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(ajc$this,
				new AliyunKvmBackend$37$AjcClosure1(new Object[] { ajc$this, chain }));
	}

	public String getName() {
		// The name is the sync signature itself.
		return getSyncSignature();
	}
}
