/*
 * Flow step that, when an image is given, asks the backend to create a mount for it on the owner's
 * host, and otherwise moves straight on. On rollback it unmounts the cached image data directory,
 * but only if the owner has recorded a mount and that mount was newly created. State is shared
 * through the owner's hostUuid, backend and createImageCacheMount fields; this class reads
 * createImageCacheMount but never assigns it.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.image.ImageInventory;

class AliyunKvmBackend$63$2 implements Flow {
	String __name__;
	final AliyunKvmBackend$63 owner;
	final private ImageInventory image;

	AliyunKvmBackend$63$2(AliyunKvmBackend$63 owner, ImageInventory image) {
		this.owner = owner;
		this.image = image;
		__name__ = "create-imagecache-mount-if-needed";
	}

    public void run(FlowTrigger trigger, Map data) {
		// With no image there is nothing to mount, so the chain continues at once.
		if (image != null) {
			owner.backend.createMountDomainForImage(image, owner.hostUuid,
					new AliyunKvmBackend$63$2$1(this, trigger, new AsyncBackup[0], trigger));
		} else {
			trigger.next();
		}
	}

    public void rollback(FlowRollback trigger, Map data) {
		if (owner.createImageCacheMount == null) {
			trigger.rollback();
			return;
		}

		// we don't need to unmount if the mount is built before
		if (owner.createImageCacheMount.isNewCreate()) {
			String imageCachePath = AliyunNasPrimaryStoragePathMaker.makeCachedImageDataDir(owner.backend.self, image);

			owner.backend.syncUnmount(owner.hostUuid, owner.createImageCacheMount.getMountUuid(), imageCachePath,
					new UnmountImageCacheCompletion(this, trigger, new AsyncBackup[0], trigger));
		} else {
			trigger.rollback();
		}
    }

}
