/*
 * Runs after a mount domain is created for a data volume. It records the mount property in the
 * flow data, sets the volume's install path and asks the host agent to create the volume from the
 * cached template. The agent's reply goes to a CreateVolumeResultCompletion, which advances or
 * fails this object's trigger.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.volume.VolumeInventory;

class CreateMountDataCompletion extends ReturnValueCompletion<CreateMountDomainProperty> {

	final AliyunKvmBackend backend;
	final VolumeInventory volume;
	final String dataPathInCache;
	final String cachedPathInCache;
	final String hostUuid;
	final Map data;
	final FlowTrigger trigger;

	CreateMountDataCompletion(AliyunKvmBackend backend, VolumeInventory volume, String dataPathInCache, String cachedPathInCache, String hostUuid, AsyncBackup backup, AsyncBackup[] chain, Map data, FlowTrigger trigger) {
		super(backup, chain);
		this.backend = backend;
		this.volume = volume;
		this.dataPathInCache = dataPathInCache;
		this.cachedPathInCache = cachedPathInCache;
		this.hostUuid = hostUuid;
		this.data = data;
		this.trigger = trigger;
	}

	@Override
	public void success(CreateMountDomainProperty prop) {
		// This is stored before the agent call, so a rollback can still find the mount property if
		// volume creation fails.
		data.put("newCreate", prop);

		// The inventory gets this storage-level install path, while the agent command uses
		// dataPathInCache as its install path.
		String installPath = AliyunNasPrimaryStoragePathMaker.makeVolumeInstallPath(backend.self, volume);
		AliyunKvmBackend.CreateVolumeFromCacheCmd cmd = new AliyunKvmBackend.CreateVolumeFromCacheCmd();
		cmd.installPath = dataPathInCache;
		cmd.templatePathInCache = cachedPathInCache;
		cmd.volumeUuid = volume.getUuid();
		cmd.uuid = backend.self.getUuid();

		// This is set before the call and is not reset if the call fails.
		volume.setInstallPath(installPath);
		// This object becomes the parent, trigger fills the backup slot and the chain is empty.
		backend.httpCall("/aliyun/nas/primarystorage/createvolume", hostUuid, cmd, AliyunKvmBackend.AgentRsp.class, new CreateVolumeResultCompletion(this, trigger));
	}

	@Override
	public void fail(ErrorCode errorCode) {
		trigger.fail(errorCode);
	}
}
