/*
 * Runs a "deletion.check" cascade for an issuer and context list as a workflow step with no
 * rollback. The DeleteCheckCompletion advances or fails the step once the cascade answers.
 */
package org.fenlario.aliyun.core.datacenter;

import java.util.List;
import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class DeleteCheckFlow extends NoRollbackFlow {
    final AliyunPrivateDataCenterBase base;
    private final String issuer;
    private final List ctx;

    DeleteCheckFlow(AliyunPrivateDataCenterBase base, String issuer, List ctx) {
        this.base = base;
        this.issuer = issuer;
        this.ctx = ctx;
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        // The trigger serves both as the async backup handed to Completion and as the target that
        // success and fail drive.
        DeleteCheckCompletion completion = new DeleteCheckCompletion(this, trigger, new AsyncBackup[0], trigger);
        base.casf.asyncCascade("deletion.check", issuer, ctx, completion);
    }
}
