/*
 * Finishes creating a volume from a volume snapshot: on success or failure it fills the pending
 * reply, sends it on the bus, then advances the sync chain. Each public callback first sets thread
 * context. It then passes through two layers of around advice, async backup outside and
 * single-call inside, before its body runs. The reply, message and chain are captured at
 * construction and shared by both bodies.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.storage.primary.CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.CreateVolumeFromVolumeSnapshotOnPrimaryStorageReply;
import org.fenlario.header.volume.VolumeInventory;

class AliyunEbsPrimaryStorageBase$34$1 extends ReturnValueCompletion<VolumeInventory> {
	final AliyunEbsPrimaryStorageBase$34 task;
	private final CreateVolumeFromVolumeSnapshotOnPrimaryStorageReply sreply;
	private final CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg msg;
	private final SyncTaskChain chain;

	AliyunEbsPrimaryStorageBase$34$1(AliyunEbsPrimaryStorageBase$34 task, AsyncBackup backup, AsyncBackup[] backups, CreateVolumeFromVolumeSnapshotOnPrimaryStorageReply sreply, CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg msg, SyncTaskChain chain) {
		super(backup, backups);
		this.task = task;
		this.sreply = sreply;
		this.msg = msg;
		this.chain = chain;
		// The thread-context advice runs last in the constructor, once every field has been
		// assigned.
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

	@Override
	public void success(VolumeInventory vol) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, new AliyunEbsPrimaryStorageBase$34$1$AjcClosure3(new Object[]{this, vol}));
	}

	@Override
	public void fail(ErrorCode errorCode) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
		// Failure path: closure 7 enters fail_aroundBody6, which wraps closure 5 around
		// fail_aroundBody4, so the order is async backup, then the single-call guard, then the
		// body.
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, new AliyunEbsPrimaryStorageBase$34$1$AjcClosure7(new Object[]{this, errorCode}));
	}

	static final void success_aroundBody0(AliyunEbsPrimaryStorageBase$34$1 self, VolumeInventory vol) {
		// Both size and actual size take the volume's reported size; for example, a 10 GiB result
		// gives 10 GiB for each.
		self.sreply.setSize(vol.getSize());
		self.sreply.setActualSize(vol.getSize());
		self.sreply.setInstallPath(vol.getInstallPath());
		// The reply is sent before chain.next(), so the caller is answered before the chain moves
		// on.
		self.task.base.bus.reply(self.msg, self.sreply);
		self.chain.next();
	}

	// guards the success body so the completion is only called once
	static final void success_aroundBody2(AliyunEbsPrimaryStorageBase$34$1 self, VolumeInventory vol) {
		CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(self, new AliyunEbsPrimaryStorageBase$34$1$AjcClosure1(new Object[]{self, vol}));
	}

	static final void fail_aroundBody4(AliyunEbsPrimaryStorageBase$34$1 self, ErrorCode errorCode) {
		// The same reply object carries only the error here; size and install path are not set on
		// this path.
		self.sreply.setError(errorCode);
		self.task.base.bus.reply(self.msg, self.sreply);
		self.chain.next();
	}

	// guards the fail body so the completion is only called once
	static final void fail_aroundBody6(AliyunEbsPrimaryStorageBase$34$1 self, ErrorCode errorCode) {
		CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(self, new AliyunEbsPrimaryStorageBase$34$1$AjcClosure5(new Object[]{self, errorCode}));
	}
}
