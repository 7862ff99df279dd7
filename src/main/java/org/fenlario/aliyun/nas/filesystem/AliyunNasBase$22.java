/*
 * Flow step, with no rollback, that runs the "deletion.cleanup" cascade for the stored issuer and
 * ctx list. It advances or fails only through the AliyunNasBase$22$1 completion.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.List;
import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class AliyunNasBase$22 extends NoRollbackFlow {
    final AliyunNasBase nasBase;
    private final String issuer;
    private final List ctx;

    AliyunNasBase$22(AliyunNasBase nasBase, String issuer, List ctx) {
        super();
        this.nasBase = nasBase;
        this.issuer = issuer;
        this.ctx = ctx;
    }

    @Override
    public void run(final FlowTrigger trigger, Map data) {
        // The same trigger serves as the completion's AsyncBackup and as the trigger it calls next
        // or fail on.
        nasBase.casf.asyncCascade("deletion.cleanup", issuer, ctx,
                new AliyunNasBase$22$1(this, trigger, new AsyncBackup[0], trigger));
    }
}
