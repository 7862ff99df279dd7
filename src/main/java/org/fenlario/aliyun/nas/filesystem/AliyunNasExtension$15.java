/*
 * A flow step with no rollback that runs the deletion.delete cascade for the given issuer and
 * inventories. It continues the flow only when AliyunNasExtension$15$1 receives the result.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.List;
import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class AliyunNasExtension$15 extends NoRollbackFlow {

    final AliyunNasExtension outer;
    private final String issuer;
    private final List invs;

    AliyunNasExtension$15(AliyunNasExtension extension, String issuer, List invs) {
        super();
        this.outer = extension;
        this.issuer = issuer;
        this.invs = invs;
    }

    public void run(FlowTrigger trigger, Map data) {
        // The trigger serves both as the async backup and as the forwarding target.
        outer.casf.asyncCascade("deletion.delete", issuer, invs,
                new AliyunNasExtension$15$1(this, trigger, new AsyncBackup[0], trigger));
    }
}
