/*
 * Builds the take-snapshot workflow for a volume as a share flow whose steps read and write this
 * object's fields. setup registers steps in run order: two steps built from the volume and the
 * image, the hypervisor snapshot step, removal of the temporary volume mount, and removal of a
 * newly created image-cache mount. It then registers a done handler that returns ret and an error
 * handler that fails the completion.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.workflow.ShareFlow;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.image.ImageInventory;
import org.fenlario.header.storage.primary.TakeSnapshotMsg;
import org.fenlario.header.storage.primary.TakeSnapshotReply;
import org.fenlario.header.storage.snapshot.VolumeSnapshotInventory;
import org.fenlario.header.volume.VolumeInventory;

class AliyunKvmBackend$60 extends ShareFlow {
	CreateMountDomainProperty createMount;
	/**
	 * When this is null or not newly created, the last step leaves the image-cache mount in place.
	 */
	CreateMountDomainProperty createImageCacheMount;
	String hostUuid;

	/**
	 * Reply that the done handler gives to the caller; the steps can fill it in before the flow
	 * ends.
	 */
	TakeSnapshotReply ret = new TakeSnapshotReply();

	final AliyunKvmBackend this$0;
	private final ReturnValueCompletion completion;

	private final VolumeInventory vol;

	private final ImageInventory image;

	private final TakeSnapshotMsg msg;

	private final VolumeSnapshotInventory sp;

	AliyunKvmBackend$60(final AliyunKvmBackend this$0, ReturnValueCompletion completion, VolumeInventory vol, ImageInventory finalImage, TakeSnapshotMsg msg, VolumeSnapshotInventory sp) {
		super();
		this.this$0 = this$0;
		this.completion = completion;
		this.vol = vol;
		// finalImage is stored as image, which is what the second and fifth steps receive.
		this.image = finalImage;
		this.msg = msg;
		this.sp = sp;
	}

	public void setup() {
		flow(new AliyunKvmBackend$60$1(this, vol));

		flow(new AliyunKvmBackend$60$2(this, image));

		flow(new TakeSnapshotOnHypervisorFlow(this, vol, msg, sp, completion));

		flow(new DeleteTemporaryMountVolumeFlow(this, vol));

		flow(new AliyunKvmBackend$60$5(this, image));

		done(new AliyunKvmBackend$60$6(this, completion, new AsyncBackup[0], completion));

		error(new AliyunKvmBackend$60$7(this, completion, new AsyncBackup[0], completion));
	}
}
