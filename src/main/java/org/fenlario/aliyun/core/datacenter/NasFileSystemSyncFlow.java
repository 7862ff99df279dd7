/*
 * Second step of the chain. It runs after the access group step and asks the extension's NAS
 * emitter to sync NAS file systems, getting the result back through a NasFileSystemSyncCompletion
 * bound to this step's trigger.
 */
package org.fenlario.aliyun.core.datacenter;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.datacenter.DataCenterInventory;

class NasFileSystemSyncFlow extends NoRollbackFlow {

    String __name__ = "sync aliyun nas filesystem remote";

    final AliyunPrivateDataCenterExtension extension;

    private final DataCenterInventory inv;

    private final Map map;

    NasFileSystemSyncFlow(final AliyunPrivateDataCenterExtension extension, DataCenterInventory inv, Map map) {
        this.extension = extension;
        this.inv = inv;
        this.map = map;
    }

    public void run(final FlowTrigger trigger, Map data) {
        // Uses the inventory and map given at construction, not the chain's data map. The trigger
        // is both parent backup and the trigger to advance.
        extension.nasEmitter.syncAliyunNasFileSystem(inv, map, new NasFileSystemSyncCompletion(this, trigger, new AsyncBackup[0], trigger));
    }
}
