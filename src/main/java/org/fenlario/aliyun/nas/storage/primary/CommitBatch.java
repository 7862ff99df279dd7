/*
 * Commits one volume to each backup storage listed on the flow's owner as a batch of runners.
 * collect supplies the backup storage uuids, and forEach builds one CommitOneBackupStorage per
 * uuid. Every runner shares the same errorCodes list, so done can decide the flow's outcome from
 * how many failures that list has collected.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.fenlario.core.Platform;
import org.fenlario.core.asyncbatch.AsyncBatchRunner;
import org.fenlario.core.asyncbatch.LoopAsyncBatch;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.errorcode.ErrorCodeList;
import org.fenlario.header.storage.backup.BackupStorageInventory;
import org.fenlario.header.volume.VolumeInventory;

class CommitBatch extends LoopAsyncBatch<String> {
    final CommitVolumeFlow flow;
    private final List errorCodes;
    private final FlowTrigger trigger;
    private final VolumeInventory volume;

    CommitBatch(CommitVolumeFlow flow, AsyncBackup $asyncBackup, AsyncBackup[] $asyncBackups, List errorCodes, FlowTrigger trigger, VolumeInventory volume) {
        super($asyncBackup, $asyncBackups);
		this.flow = flow;
        this.errorCodes = errorCodes;
        this.trigger = trigger;
        this.volume = volume;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

	protected Collection<String> collect() {
		return flow.owner.backupStorages.stream().map(BackupStorageInventory::getUuid).collect(Collectors.toList());
	}

	@Override
	protected AsyncBatchRunner forEach(String bsUuid) {
		// Every runner receives the same errorCodes list, so failures from all backup storages
		// collect in one place for done to count.
		return new CommitOneBackupStorage(this, bsUuid, volume, errorCodes);
	}

	// the flow fails only when every backup storage failed
	protected void done() {
		// The trigger fails only when the error count equals the storage count. For example, three
		// storages with three errors fail the flow, while three storages with two errors call
		// next.
		if (flow.owner.backupStorages.size() == errorCodes.size()) {
            // The message lists every backup storage uuid but only the first error's details; the
            // full list is attached as the causes.
            ErrorCode ec = Platform.operr(new ErrorCodeList().causedBy(errorCodes),
                    "unable to commit backup storage specified by uuids: %s, becasue: %s",
                    String.join(",",
                            flow.owner.backupStorages.stream().map(BackupStorageInventory::getUuid).collect(Collectors.toList()) ),
                    ((ErrorCode) errorCodes.get(0)).getDetails());
            trigger.fail(ec);
		} else {
            trigger.next();
        }
	}
}
