/*
 * Third and last step of the chain. It asks the extension's identity zone emitter to sync identity
 * zones for the data center and gets the result back through an IdentityZoneSyncCompletion bound
 * to this step's trigger.
 */
package org.fenlario.aliyun.core.datacenter;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.datacenter.DataCenterInventory;

class IdentityZoneSyncFlow extends NoRollbackFlow {

    String __name__ = "sync identityzone remote";

    final AliyunPrivateDataCenterExtension extension;

    private final DataCenterInventory inv;

    private final Map map;

    IdentityZoneSyncFlow(final AliyunPrivateDataCenterExtension extension, DataCenterInventory inv, Map map) {
        this.extension = extension;
        this.inv = inv;
        this.map = map;
    }

    public void run(final FlowTrigger trigger, Map data) {
        // Uses the inventory and map given at construction, not the chain's data map. The trigger
        // serves both as the completion's parent backup and as the trigger it drives.
        extension.izEmitter.syncIdentityZone(inv, map, new IdentityZoneSyncCompletion(this, trigger, new AsyncBackup[0], trigger));
    }
}
