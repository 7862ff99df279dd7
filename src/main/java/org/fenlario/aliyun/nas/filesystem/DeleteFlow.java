/*
 * Workflow step that runs the "deletion.delete" cascade through base.casf.asyncCascade, and lets
 * DeleteFlowCompletion advance or fail the flow depending on the result.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.List;
import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class DeleteFlow extends NoRollbackFlow{
    DeleteFlow(AliyunNasBase base, String issuer, List ctx) {
        this.base = base;
        this.issuer = issuer;
        this.ctx = ctx;
    }

    final AliyunNasBase base;
    private final String issuer;
    private final List ctx;

    @Override
    public void run(FlowTrigger trigger, Map data) {
        // The trigger is passed both as the completion's async backup and as its target; the empty
        // array adds no further backups.
        base.casf.asyncCascade("deletion.delete", issuer, ctx, new DeleteFlowCompletion(this, trigger, new AsyncBackup[0], trigger));
    }
}
