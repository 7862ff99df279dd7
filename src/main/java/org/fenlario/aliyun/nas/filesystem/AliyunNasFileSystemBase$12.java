/*
 * Workflow step without rollback that starts the "deletion.cleanup" asynchronous cascade for
 * issuer and ctx, and leaves the flow waiting until the cascade's completion calls back.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.List;
import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class AliyunNasFileSystemBase$12 extends NoRollbackFlow {
    final AliyunNasFileSystemBase base;
    private final String issuer;
    private final List ctx;

    AliyunNasFileSystemBase$12(AliyunNasFileSystemBase base, String issuer, List ctx) {
        super();
        this.base = base;
        this.issuer = issuer;
        this.ctx = ctx;
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        // trigger is passed twice: as the completion's backup beside an empty backups array, and
        // as the step it will advance or fail.
        base.casf.asyncCascade(
                "deletion.cleanup",
                issuer,
                ctx,
                new AliyunNasFileSystemBase$12$1(this, trigger, new AsyncBackup[0], trigger));
    }
}
