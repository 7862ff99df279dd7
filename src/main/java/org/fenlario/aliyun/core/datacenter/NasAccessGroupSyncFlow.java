/*
 * First step of the chain. It asks the extension's NAS emitter to sync NAS access groups for the
 * data center and gets the result back through a NasAccessGroupSyncCompletion bound to this step's
 * trigger.
 */
package org.fenlario.aliyun.core.datacenter;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.datacenter.DataCenterInventory;

class NasAccessGroupSyncFlow extends NoRollbackFlow {

    String __name__ = "sync aliyun nas access group remote";

    final AliyunPrivateDataCenterExtension extension;

    private final DataCenterInventory inv;

    private final Map map;

    NasAccessGroupSyncFlow(final AliyunPrivateDataCenterExtension extension, DataCenterInventory inv, Map map) {
        this.extension = extension;
        this.inv = inv;
        this.map = map;
    }

    public void run(final FlowTrigger trigger, Map data) {
        // Uses the inventory and map given at construction, not the chain's data map. The trigger
        // is both the completion's parent backup and the trigger it advances.
        extension.nasEmitter.syncAliyunNasAccessGroup(inv, map, new NasAccessGroupSyncCompletion(this, trigger, new AsyncBackup[0], trigger));
    }
}
