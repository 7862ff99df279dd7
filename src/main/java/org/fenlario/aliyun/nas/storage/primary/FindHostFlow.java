/*
 * Workflow step that asks the backend, asynchronously, for a host that can reach the volume and
 * stores that host and its mount details in the shared context. On rollback it unmounts the volume
 * data directory, but only when this run created a new mount.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.volume.VolumeInventory;

class FindHostFlow implements Flow {
    String __name__ = "find-host-to-resize";

    final AliyunKvmBackend$59 context;
    private final VolumeInventory volume;

    FindHostFlow(AliyunKvmBackend$59 context, VolumeInventory volume) {
        this.context = context;
        this.volume = volume;
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        // FindHostSuccessCompletion fills context.hostUuid and context.createMount before it calls
        // next(), so later steps that read the host uuid see it.
        context.backend.getHostFromVolumeSync(volume, new FindHostSuccessCompletion(this, trigger, new AsyncBackup[0], trigger));
    }

    @Override
    public void rollback(FlowRollback trigger, Map data) {
        if (context.createMount == null) {
            // have not mount, no need to rollback
            trigger.rollback();
            return;
        }

        // A mount that already existed is left in place; only a mount this run created is undone.
        if (context.createMount.isNewCreate()) {
            String volumeDataTempDir = AliyunNasPrimaryStoragePathMaker.makeVolumeDataDir(context.backend.self, volume);
            context.backend.syncUnmount(context.hostUuid, context.createMount.getMountUuid(), volumeDataTempDir, new FindHostRollbackCompletion(this, trigger, new AsyncBackup[0], trigger));
        } else {
            trigger.rollback();
        }
    }
}
