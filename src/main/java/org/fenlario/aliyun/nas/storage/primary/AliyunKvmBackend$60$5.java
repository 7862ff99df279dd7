/*
 * Last step of the snapshot share flow: it unmounts the image-cache mount on the host when that
 * mount was newly created, and otherwise goes straight to the next step.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.image.ImageInventory;

class AliyunKvmBackend$60$5 extends NoRollbackFlow {
	String __name__ = "delete-temporary-mount-image-if-it-is-new-created";

	final AliyunKvmBackend$60 this$1;

	private final ImageInventory image;

	AliyunKvmBackend$60$5(AliyunKvmBackend$60 this$1, ImageInventory image) {
		this.this$1 = this$1;
		this.image = image;
	}

	public void run(final FlowTrigger trigger, Map data) {
		// A null mount, or one that already existed, stays mounted; only a newly created mount is
		// torn down.
		if (this$1.createImageCacheMount == null || !this$1.createImageCacheMount.isNewCreate()) {
			trigger.next();
			return;
		}

		// The path to unmount is the cached image data directory built from the backend and this
		// image.
		String imageCachePath = AliyunNasPrimaryStoragePathMaker.makeCachedImageDataDir(this$1.this$0.self, image);

		// The trigger also serves as the callback's backup, and the step waits until the callback
		// calls next or fail.
		this$1.this$0.syncUnmount(this$1.hostUuid, this$1.createImageCacheMount.getMountUuid(), imageCachePath,
				new AliyunKvmBackend$60$5$1(this, trigger, new AsyncBackup[0], trigger));
	}
}
