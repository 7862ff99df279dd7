/*
 * Handles the result of creating a mount domain for an image cache. On success it builds an
 * ImageCache from the image and the selected backup storage, then downloads it to the host. The
 * mount property is handed to a CacheDownloadCompletion, so the flow advances only after the
 * download finishes. A failure goes straight to the flow trigger.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.image.ImageInventory;
import org.fenlario.header.vm.ImageSpec;

class CacheCreateCompletion extends ReturnValueCompletion<CreateMountDomainProperty> {

	final AliyunKvmBackend backend;
	final ImageInventory image;
	final ImageSpec ispec;
	final String cachedPathInCache;
	final String hostUuid;
	final ReturnValueCompletion completion;
	final Map data;
	final FlowTrigger trigger;

	CacheCreateCompletion(AliyunKvmBackend backend, ImageInventory image, ImageSpec ispec, String cachedPathInCache, String hostUuid, ReturnValueCompletion completion, AsyncBackup backup, AsyncBackup[] chain, Map data, FlowTrigger trigger) {
		super(backup, chain);
		this.backend = backend;
		this.image = image;
		this.ispec = ispec;
		this.cachedPathInCache = cachedPathInCache;
		this.hostUuid = hostUuid;
		this.completion = completion;
		this.data = data;
		this.trigger = trigger;
	}

	@Override
	public void success(CreateMountDomainProperty prop) {
		// ImageCache is an inner class of the backend, so it has to be created through a backend
		// instance.
		AliyunKvmBackend.ImageCache c = backend.new ImageCache();
		c.image = image;
		c.backupStorageUuid = ispec.getSelectedBackupStorage().getBackupStorageUuid();
		c.primaryStorageInstallPath = cachedPathInCache;
		c.backupStorageInstallPath = ispec.getSelectedBackupStorage().getInstallPath();
		// The property travels with the download completion so it can be recorded once the
		// download succeeds. The stored completion fills the backup slot, and the chain is empty.
		c.download(hostUuid, new CacheDownloadCompletion(this, completion, new AsyncBackup[0], prop));
	}

	@Override
	public void fail(ErrorCode errorCode) {
		// If the mount domain cannot be created, the step fails and no download is attempted.
		trigger.fail(errorCode);
	}
}
