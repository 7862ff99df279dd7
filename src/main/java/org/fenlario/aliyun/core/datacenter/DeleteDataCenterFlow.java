/*
 * Runs the "deletion.delete" cascade as one workflow step with no rollback. The cascade reports to
 * a DeleteDataCenterFlowCompletion, whose bodies advance the trigger or fail it.
 */
package org.fenlario.aliyun.core.datacenter;

import java.util.List;
import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class DeleteDataCenterFlow extends NoRollbackFlow {
    @Override
    public void run(FlowTrigger trigger, Map data) {
        // The trigger is passed twice: once as the async backup and once as the trigger to
        // advance.
        dataCenter.casf.asyncCascade("deletion.delete", issuer, ctx,
                new DeleteDataCenterFlowCompletion(this, trigger, new AsyncBackup[0], trigger));
    }

    AliyunPrivateDataCenterBase dataCenter;
    private final String issuer;
    private final List ctx;

    DeleteDataCenterFlow(AliyunPrivateDataCenterBase datacenter, String issuer, List ctx) {
        this.dataCenter = datacenter;
        this.issuer = issuer;
        this.ctx = ctx;
    }
}
