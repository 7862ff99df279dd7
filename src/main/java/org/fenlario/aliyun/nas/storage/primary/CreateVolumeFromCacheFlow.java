/*
 * Flow step that creates a volume from a cached template. run asks the backend for a mount domain,
 * and CreateMountDomainCompletion then sends the create-volume call and advances the trigger.
 * rollback reads the "newCreate" property left in the flow data and unmounts the domain only when
 * this run created it.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.NopeCompletion;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.volume.VolumeInventory;

class CreateVolumeFromCacheFlow implements Flow {
	String __name__ = "create-template-from-cache";

	final AliyunKvmBackend backend;

	private final VolumeInventory volume;
	private final String hostUuid;
	private final String dataPathInCache;
	private final String cachedPathInCache;

	CreateVolumeFromCacheFlow(AliyunKvmBackend backend, VolumeInventory volume, String hostUuid, String dataPathInCache, String cachedPathInCache) {
		this.backend = backend;
		this.volume = volume;
		this.hostUuid = hostUuid;
		this.dataPathInCache = dataPathInCache;
		this.cachedPathInCache = cachedPathInCache;
	}

	@Override
	public void run(final FlowTrigger trigger, final Map data) {
		backend.createMountDomainForVolume(volume, hostUuid, new CreateMountDomainCompletion(backend, trigger, data, volume, dataPathInCache, cachedPathInCache, hostUuid));
	}

	@Override
	public void rollback(FlowRollback trigger, Map data) {
		// With no property recorded, no mount domain was obtained, so there is nothing to undo.
		if (data.get("newCreate") == null) {
			trigger.rollback();
			return;
		}

		CreateMountDomainProperty prop = (CreateMountDomainProperty) data.get("newCreate");
		// only unmount a mount domain that was created by this flow
		if (prop.isNewCreate()) {
			String installPath = AliyunNasPrimaryStoragePathMaker.makeVolumeDataDir(backend.self, volume);
			// The unmount target is the volume's data directory, not its install path. A
			// NopeCompletion discards the result, so rollback continues whether or not the unmount
			// succeeds.
			backend.syncUnmount(hostUuid, prop.getMountUuid(), installPath, new NopeCompletion());
		}

		trigger.rollback();
	}
}
