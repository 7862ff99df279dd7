/*
 * Continues a CreateVolumeFromCacheFlow after its mount domain request returns. It records the
 * mount property for rollback, sets the volume's install path and sends the create-volume command
 * to the host agent. The agent's reply is handled by a CreateVolumeCompletion on the same trigger.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.volume.VolumeInventory;

class CreateMountDomainCompletion extends ReturnValueCompletion<CreateMountDomainProperty> {
	private final AliyunKvmBackend backend;
	private final Map data;
	private final VolumeInventory volume;
	private final String dataPathInCache;
	private final String cachedPathInCache;
	private final String hostUuid;
	private final FlowTrigger trigger;

	CreateMountDomainCompletion(AliyunKvmBackend backend, FlowTrigger trigger, Map data, VolumeInventory volume, String dataPathInCache, String cachedPathInCache, String hostUuid) {
		// The flow trigger also serves as this completion's backup.
		super(trigger);
		this.backend = backend;
		this.data = data;
		this.volume = volume;
		this.dataPathInCache = dataPathInCache;
		this.cachedPathInCache = cachedPathInCache;
		this.hostUuid = hostUuid;
		this.trigger = trigger;
	}

	@Override
	public void success(CreateMountDomainProperty prop) {
		// This is stored first, so the flow's rollback can unmount a newly created domain even if
		// the agent call below fails.
		data.put("newCreate", prop);

		String installPath = AliyunNasPrimaryStoragePathMaker.makeVolumeInstallPath(backend.self, volume);
		AliyunKvmBackend.CreateVolumeFromCacheCmd cmd = new AliyunKvmBackend.CreateVolumeFromCacheCmd();
		cmd.installPath = dataPathInCache;
		cmd.templatePathInCache = cachedPathInCache;
		cmd.volumeUuid = volume.getUuid();
		cmd.uuid = backend.self.getUuid();

		// The inventory path comes from the storage and the volume, while the command sends
		// dataPathInCache. The inventory keeps the new path even if the call fails.
		volume.setInstallPath(installPath);
		// The agent's reply decides whether the flow step moves on or fails.
		backend.httpCall("/aliyun/nas/primarystorage/createvolume", hostUuid, cmd, AliyunKvmBackend.AgentRsp.class, new CreateVolumeCompletion(trigger));
	}

	@Override
	public void fail(ErrorCode errorCode) {
		trigger.fail(errorCode);
	}
}
