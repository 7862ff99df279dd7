/*
 * Continues the create-volume-from-snapshot flow once this storage's physical capacity has been
 * synced after the EBS volume was created. success and fail each pass through two layers of around
 * advice before reaching the real body. First AsyncBackupAspect wraps a closure that calls
 * success_aroundBody2 or fail_aroundBody6. That method then wraps CompletionSingleCallAspect
 * around a closure that calls success_aroundBody0 or fail_aroundBody4. On success the body
 * recalculates this storage's capacity, records the volume's install path in the flow data and
 * advances the trigger; on failure it fails the trigger.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.aliyun.ebs.storage.message.CreateEbsVolumeReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.volume.VolumeInventory;
import org.fenlario.storage.primary.PrimaryStorageBase;
import org.fenlario.storage.primary.PrimaryStorageCapacityRecalculator;
import org.fenlario.utils.CollectionDSL;

class AliyunEbsPrimaryStorageBase$33$2$1$1 extends ReturnValueCompletion<PrimaryStorageBase.PhysicalCapacityUsage> {
	/**
	 * Reached through callback.flow.outer to get the primary storage; the other fields carry the
	 * volume, the create reply, the flow data and the trigger from the enclosing callback.
	 */
	final AliyunEbsPrimaryStorageBase$33$2$1 callback;
	private final VolumeInventory volume;
	private final CreateEbsVolumeReply reply;
	private final Map data;
	private final FlowTrigger trigger;
	
	AliyunEbsPrimaryStorageBase$33$2$1$1(AliyunEbsPrimaryStorageBase$33$2$1 callback, AsyncBackup asyncBackup, AsyncBackup[] realAsyncBackups, VolumeInventory volume, CreateEbsVolumeReply reply, Map data, FlowTrigger trigger) {
		super(asyncBackup, realAsyncBackups);
		this.callback = callback;
		this.volume = volume;
		this.reply = reply;
		this.data = data;
		this.trigger = trigger;
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}
	
	@Override
	public void success(PrimaryStorageBase.PhysicalCapacityUsage returnValue) {
		// AspectJ-woven: success_aroundBody2 wraps the body in success_aroundBody0
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
		AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
		Object[] args = new Object[2];
		args[0] = this;
		args[1] = returnValue;
		aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
				new AliyunEbsPrimaryStorageBase$33$2$1$1$AjcClosure3(args));
	}

	@Override
	public void fail(ErrorCode errorCode) {
		// AspectJ-woven: fail_aroundBody6 wraps the body in fail_aroundBody4
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
		AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
		Object[] args = new Object[2];
		args[0] = this;
		args[1] = errorCode;
		aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
				new AliyunEbsPrimaryStorageBase$33$2$1$1$AjcClosure7(args));
	}

	/**
	 * The capacity usage passed in is not read; capacity is recomputed instead by a recalculator
	 * limited to this one storage uuid.
	 */
	static final void success_aroundBody0(AliyunEbsPrimaryStorageBase$33$2$1$1 completion, PrimaryStorageBase.PhysicalCapacityUsage returnValue) {
		PrimaryStorageCapacityRecalculator recalculator = new PrimaryStorageCapacityRecalculator();
		recalculator.psUuids = CollectionDSL.list(completion.callback.flow.outer.primaryStorage.self.getUuid());
		recalculator.recalculate();
		
		// The install path is built from the storage, the volume's uuid, the EBS volume id from
		// the create reply and the storage's zone id.
		String installPath = AliyunEbsPrimaryStoragePathMaker.makeVolumeInstallPath(completion.callback.flow.outer.primaryStorage.self,
				completion.volume.getUuid(), completion.reply.getVolumeId(),
				completion.callback.flow.outer.primaryStorage.ivo.getZoneId());
		// Stored under installPath before next() so that later flows sharing this data map can
		// read it.
		completion.data.put("installPath", installPath);
		
		completion.trigger.next();
	}

	/**
	 * Runs inside AsyncBackupAspect's advice and adds CompletionSingleCallAspect's advice around
	 * success_aroundBody0.
	 */
	static final void success_aroundBody2(AliyunEbsPrimaryStorageBase$33$2$1$1 completion, PrimaryStorageBase.PhysicalCapacityUsage usage) {
		CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
		Object[] args = new Object[2];
		args[0] = completion;
		args[1] = usage;
		aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(completion,
				new AliyunEbsPrimaryStorageBase$33$2$1$1$AjcClosure1(args));
	}

	/**
	 * outer.created is already true here, so a rollback of the create flow sends
	 * DeleteEbsVolumeMsg for the new volume.
	 */
	static final void fail_aroundBody4(AliyunEbsPrimaryStorageBase$33$2$1$1 completion, ErrorCode errorCode) {
		completion.trigger.fail(errorCode);
	}

	/**
	 * Runs inside AsyncBackupAspect's advice and adds CompletionSingleCallAspect's advice around
	 * fail_aroundBody4.
	 */
	static final void fail_aroundBody6(AliyunEbsPrimaryStorageBase$33$2$1$1 completion, ErrorCode errorCode) {
		CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
		Object[] args = new Object[2];
		args[0] = completion;
		args[1] = errorCode;
		aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(completion,
				new AliyunEbsPrimaryStorageBase$33$2$1$1$AjcClosure5(args));
	}
}
