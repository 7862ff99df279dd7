/*
 * A no-rollback flow step that starts a CommitBatch for its volume. The batch, not run, later
 * calls next or fail on the trigger.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.volume.VolumeInventory;

class CommitVolumeFlow extends NoRollbackFlow {
    String __name__ = "commit-volume-as-image-on-primary-storage";
	final AliyunKvmBackend$53 owner;
	private final VolumeInventory volume;

    CommitVolumeFlow(AliyunKvmBackend$53 owner, VolumeInventory volume){
		this.owner = owner;
		this.volume = volume;
	}

	public void run(FlowTrigger trigger, Map data) {
		// A fresh list on each run is shared by every runner of the batch and counted by the
		// batch's done to choose between fail and next.
		List<ErrorCode> errCodes = new ArrayList<ErrorCode>();
		new CommitBatch(this, trigger, new AsyncBackup[0], errCodes, trigger, volume).start();
	}
}
