/*
 * A workflow step with no rollback. It refreshes the data center record, adds the caller's session
 * to the shared flow data under "session", and passes both to the extension emitter's
 * afterSyncDateCenter. The step ends only when the emitter completes the
 * SyncSubResourceCompletion.
 */
package org.fenlario.aliyun.core.datacenter;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.datacenter.DataCenterInventory;
import org.fenlario.header.identity.SessionInventory;

class SyncSubResourceFlow extends NoRollbackFlow {
    String __name__ = "sync-sub-resource-in-datacenter";

    final AliyunPrivateDataCenterBase base;
    private final SessionInventory session;

    SyncSubResourceFlow(AliyunPrivateDataCenterBase base, SessionInventory sinv) {
        this.base = base;
        this.session = sinv;
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        // The reloaded record is written back into base.self, so later readers of base see the
        // refreshed copy.
        base.self = base.dbf.reload(base.self);
        data.put("session", session);
        base.extEmitter.afterSyncDateCenter(DataCenterInventory.valueOf(base.self), data, new SyncSubResourceCompletion(this, trigger, new AsyncBackup[0], trigger));
    }
}
