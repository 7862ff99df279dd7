/*
 * A workflow step that, when an image is given, asks the outer backend to create a mount domain
 * for that image on the chain's host. Its rollback reads chain.createImageCacheMount and unmounts
 * the image cache path only when that mount was newly created. Otherwise it just passes the
 * rollback on.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.image.ImageInventory;

class AliyunKvmBackend$60$2 implements Flow {
	String __name__;
	final AliyunKvmBackend$60 chain;
	final private ImageInventory image;

	AliyunKvmBackend$60$2(AliyunKvmBackend$60 chain, ImageInventory image) {
		this.chain = chain;
		this.image = image;
		__name__ = "create-imagecache-mount-if-needed";
	}

    public void run(FlowTrigger trigger, Map data) {
		if (image != null) {
			chain.this$0.createMountDomainForImage(image, chain.hostUuid,
					new AliyunKvmBackend$60$2$1(this, trigger, new AsyncBackup[0], trigger));
		} else {
			trigger.next();
		}
	}

    public void rollback(FlowRollback trigger, Map data) {
		// No recorded mount means there is nothing to undo, as when run found a null image and
		// only called next.
		if (chain.createImageCacheMount == null) {
			trigger.rollback();
			return;
		}

		// we don't need to unmount if the mount is built before
		if (chain.createImageCacheMount.isNewCreate()) {
			// The cache directory is rebuilt from the storage and the image, and the rollback
			// trigger is handed to the unmount completion to continue.
			String imageCachePath = AliyunNasPrimaryStoragePathMaker.makeCachedImageDataDir(chain.this$0.self, image);

			chain.this$0.syncUnmount(chain.hostUuid, chain.createImageCacheMount.getMountUuid(), imageCachePath,
					new UnmountImageCacheCompletion(this, trigger, new AsyncBackup[0], trigger));
		} else {
			// A mount that already existed stays mounted; rollback simply continues.
			trigger.rollback();
		}
    }

}
