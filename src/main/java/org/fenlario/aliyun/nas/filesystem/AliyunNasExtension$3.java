/*
 * Flow step without rollback that starts the asynchronous "deletion.cleanup" cascade for the
 * stored issuer and inventory list, and leaves the step open until the cascade reports back
 * through its completion.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.List;
import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class AliyunNasExtension$3 extends NoRollbackFlow {
    final AliyunNasExtension extension;
    private final String issuer;
    private final List invs;

    AliyunNasExtension$3(AliyunNasExtension extension, String issuer, List invs) {
        super();
        this.extension = extension;
        this.issuer = issuer;
        this.invs = invs;
    }

    public void run(FlowTrigger trigger, Map data) {
        // The completion receives the trigger twice, once as its async backup and once as the
        // target it advances or fails, and it gets an empty backups array.
        extension.casf.asyncCascade("deletion.cleanup", issuer, invs,
                new AliyunNasExtension$3$1(this, trigger, new AsyncBackup[0], trigger));
    }
}
