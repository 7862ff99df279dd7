/*
 * A workflow step with no rollback that asks the cascade facility to run a deletion check; the
 * step finishes only when the completion calls next or fail on the trigger.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.List;
import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class DeletionCheckFlow extends NoRollbackFlow {
    final AliyunNasFileSystemBase base;
    private final String issuer;
    private final List ctx;

    DeletionCheckFlow(AliyunNasFileSystemBase base, String issuer, List ctx) {
        this.base = base;
        this.issuer = issuer;
        this.ctx = ctx;
    }

    @Override
    public void run(final FlowTrigger trigger, Map data) {
        // The trigger is passed twice, as the completion's first AsyncBackup and as the trigger it
        // later advances or fails, and the data map is not used.
        base.casf.asyncCascade("deletion.check", issuer, ctx, new DeletionCheckCompletion(this, trigger, new AsyncBackup[0], trigger));
    }
}
