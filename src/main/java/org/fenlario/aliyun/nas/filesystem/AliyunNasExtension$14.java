/*
 * A flow step with no rollback that runs the deletion.check cascade for the given issuer and
 * inventories. The flow resumes only when AliyunNasExtension$14$1 receives the cascade's result.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.List;
import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class AliyunNasExtension$14 extends NoRollbackFlow {

    final AliyunNasExtension outer;
    private final String issuer;
    private final List invs;

    AliyunNasExtension$14(AliyunNasExtension extension, String issuer,
                          List invs) {
        super();
        this.outer = extension;
        this.issuer = issuer;
        this.invs = invs;
    }

    public void run(FlowTrigger trigger, Map data) {
        // The trigger is passed both as the async backup and as the target the callback forwards
        // to.
        outer.casf.asyncCascade("deletion.check", issuer, invs,
                new AliyunNasExtension$14$1(this, trigger, new AsyncBackup[0], trigger));
    }
}
