/*
 * Creates the EBS volume from outer.snapshotId as one step of a flow and deletes it again on
 * rollback. run sends CreateEbsVolumeMsg to the aliyun.plugin.sdk service for this storage. The
 * reply callback sets outer.created and outer.volumeId, which rollback reads to decide whether a
 * delete is needed.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.aliyun.ebs.storage.message.CreateEbsVolumeMsg;
import org.fenlario.aliyun.ebs.storage.message.DeleteEbsVolumeMsg;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.volume.VolumeInventory;
import org.fenlario.utils.data.SizeUnit;

class AliyunEbsPrimaryStorageBase$33$2 implements Flow {
	String __name__ = "create volume from snapshot through ocean";
	
	final AliyunEbsPrimaryStorageBase$33 outer;
	/**
	 * Passed to the reply callback as its async backup and not otherwise used here.
	 */
	private final ReturnValueCompletion completion;
	private final VolumeInventory volume;
	
	AliyunEbsPrimaryStorageBase$33$2(AliyunEbsPrimaryStorageBase$33 outer, ReturnValueCompletion completion, VolumeInventory volume) {
		this.outer = outer;
		this.completion = completion;
		this.volume = volume;
	}
	
	@Override
	public void run(final FlowTrigger trigger, final Map data) {
		CreateEbsVolumeMsg cmsg = new CreateEbsVolumeMsg();
		cmsg.setIoType(outer.primaryStorage.evo.getDefaultIoType());
		cmsg.setIzone(outer.primaryStorage.ivo.getZoneId());
		cmsg.setRegionId(outer.primaryStorage.regionId);
		// outer.size is in bytes; the message carries that size converted to gigabytes.
		cmsg.setActualVolumeSizeGB(SizeUnit.BYTE.toGigaByte(outer.size));
		cmsg.setOceanUrl(outer.primaryStorage.self.getUrl());
		cmsg.setFormat("raw");
		cmsg.setSnapshotId(outer.snapshotId);
		outer.primaryStorage.bus.makeTargetServiceIdByResourceUuid(cmsg, "aliyun.plugin.sdk", outer.primaryStorage.self.getUuid());
		outer.primaryStorage.bus.send(cmsg,
				new AliyunEbsPrimaryStorageBase$33$2$1(this, completion, new AsyncBackup[0], volume, trigger, data));
	}

	@Override
	public void rollback(final FlowRollback trigger, Map data) {
		// Only a volume recorded as created is deleted, and then rollback resumes after the delete
		// reply arrives; with no volume it resumes at once.
		if (outer.created) {
			DeleteEbsVolumeMsg dmsg = new DeleteEbsVolumeMsg();
			dmsg.setIzone(outer.primaryStorage.ivo.getZoneId());
			dmsg.setVolumeId(outer.volumeId);
			dmsg.setRegionId(outer.primaryStorage.regionId);
			dmsg.setOceanUrl(outer.primaryStorage.self.getUrl());
			outer.primaryStorage.bus.makeTargetServiceIdByResourceUuid(dmsg, "aliyun.plugin.sdk", outer.primaryStorage.self.getUuid());
			outer.primaryStorage.bus.send(dmsg,
					new AliyunEbsPrimaryStorageBase$33$2$2(this, trigger, new AsyncBackup[0], trigger));
		} else {
			trigger.rollback();
		}
	}
}
