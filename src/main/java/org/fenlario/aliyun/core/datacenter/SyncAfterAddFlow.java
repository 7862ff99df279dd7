/*
 * A flow step with no rollback that hands the data center to extensions after a sync. It stores
 * the session in the shared flow data, reloads the data center record, then calls
 * afterSyncDateCenter with a SyncAfterAddCompletion that resumes the trigger.
 */
package org.fenlario.aliyun.core.datacenter;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.datacenter.DataCenterInventory;
import org.fenlario.header.identity.SessionInventory;

class SyncAfterAddFlow extends NoRollbackFlow {
    String __name__ = "sync after add datacenter";
    private final SessionInventory session;
final AliyunPrivateDataCenterBase$13 outer;
    SyncAfterAddFlow(AliyunPrivateDataCenterBase$13 o, SessionInventory session
    ) {
this.outer = o;
        this.session = session;
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        data.put("session", session);
        // Reloading first means both base.self and the inventory built from it use the reloaded
        // copy rather than the earlier in-memory one.
        outer.base.self = outer.base.dbf.reload(outer.base.self);
        outer.base.extEmitter.afterSyncDateCenter(DataCenterInventory.valueOf(outer.base.self), data,
                new SyncAfterAddCompletion(this, trigger, new AsyncBackup[0], trigger));
    }
}
