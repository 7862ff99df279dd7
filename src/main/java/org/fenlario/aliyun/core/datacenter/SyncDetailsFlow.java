/*
 * A flow step with no rollback that asks the base to sync data centers for the session's account
 * and the data center's type. It passes a SyncDetailsCompletion that writes the results and
 * resumes the trigger.
 */
package org.fenlario.aliyun.core.datacenter;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.identity.SessionInventory;

class SyncDetailsFlow extends NoRollbackFlow {
    String __name__ = "sync-datacenter-details-and-write-to-db";
    private final SessionInventory session;
final AliyunPrivateDataCenterBase$13 outer;
    SyncDetailsFlow(AliyunPrivateDataCenterBase$13 o, SessionInventory session
    ) {
this.outer = o;
        this.session = session;
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        // This step neither reads nor writes the shared flow data map; the trigger is resumed only
        // through the completion.
        outer.base.syncDataCenter(session.getAccountUuid(), outer.base.self.getDcType(),
                new SyncDetailsCompletion(this, trigger, new AsyncBackup[0], session, trigger));
    }
}
