/*
 * Reserves outer.size bytes on this primary storage as the first step of creating a volume from a
 * snapshot, and gives them back on rollback. run sends an AllocatePrimaryStorageMsg to the
 * storage.primary service for this storage's uuid, without over-provisioning. The reply callback
 * sets succeeded and then advances or fails the trigger. rollback reads succeeded to decide
 * whether to send the matching IncreasePrimaryStorageCapacityMsg.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.storage.primary.AllocatePrimaryStorageMsg;
import org.fenlario.header.storage.primary.IncreasePrimaryStorageCapacityMsg;
import org.fenlario.header.storage.primary.PrimaryStorageAllocationPurpose;

class AliyunEbsPrimaryStorageBase$33$1 implements Flow {
	String __name__ = "allocate-primary-storage";
	
	boolean succeeded = false;
	
	final AliyunEbsPrimaryStorageBase$33 outer;
	
	AliyunEbsPrimaryStorageBase$33$1(AliyunEbsPrimaryStorageBase$33 outer) {
		this.outer = outer;
	}
	
	@Override
	public void run(final FlowTrigger trigger, Map data) {
		AllocatePrimaryStorageMsg amsg = new AllocatePrimaryStorageMsg();
		amsg.setRequiredPrimaryStorageUuid(outer.primaryStorage.self.getUuid());
		amsg.setSize(outer.size);
		amsg.setPurpose(PrimaryStorageAllocationPurpose.DownloadSnapshot.toString());
		amsg.setNoOverProvisioning(true);
		outer.primaryStorage.bus.makeTargetServiceIdByResourceUuid(amsg, "storage.primary", outer.primaryStorage.self.getUuid());
		// The trigger is passed both as the callback's async backup and as the trigger it
		// advances.
		outer.primaryStorage.bus.send(amsg, new AliyunEbsPrimaryStorageBase$33$1$1(this, trigger, new AsyncBackup[0], trigger));
	}

	@Override
	public void rollback(FlowRollback trigger, Map data) {
		if (succeeded) {
			IncreasePrimaryStorageCapacityMsg imsg = new IncreasePrimaryStorageCapacityMsg();
			imsg.setDiskSize(outer.size);
			imsg.setNoOverProvisioning(true);
			imsg.setPrimaryStorageUuid(outer.primaryStorage.self.getUuid());
			outer.primaryStorage.bus.makeTargetServiceIdByResourceUuid(imsg, "storage.primary", outer.primaryStorage.self.getUuid());
			outer.primaryStorage.bus.send(imsg);
		}
		
		// The rollback moves on at once: the capacity message is sent without a callback, so its
		// reply is not awaited.
		trigger.rollback();
	}
}
