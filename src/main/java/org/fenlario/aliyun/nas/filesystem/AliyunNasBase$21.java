/*
 * Flow step, with no rollback, that runs the "deletion.delete" cascade for the stored issuer and
 * ctx list. The step finishes only when that cascade reports back through AliyunNasBase$21$1.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.List;
import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class AliyunNasBase$21 extends NoRollbackFlow {
    final AliyunNasBase nasBase;
    private final String issuer;
    private final List ctx;

    AliyunNasBase$21(AliyunNasBase nasBase, String issuer, List ctx) {
        super();
        this.nasBase = nasBase;
        this.issuer = issuer;
        this.ctx = ctx;
    }

    @Override
    public void run(final FlowTrigger trigger, Map data) {
        // The trigger is passed both as the completion's AsyncBackup and as the trigger it drives.
        // The empty array adds no further backups.
        nasBase.casf.asyncCascade("deletion.delete", issuer, ctx,
                new AliyunNasBase$21$1(this, trigger, new AsyncBackup[0], trigger));
    }
}
