/*
 * A workflow step with no rollback. run asks extension.casf to cascade "deletion.check" for the
 * stored issuer and invs list. The completion built here then decides whether the flow trigger
 * moves on or fails with the cascade's error code.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.List;
import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class AliyunNasExtension$1 extends NoRollbackFlow {
    final AliyunNasExtension extension;
    private final List val$invs;
    private final String val$issuer;

    AliyunNasExtension$1(AliyunNasExtension aliyunNasExtension, String str, List list) {
        this.extension = aliyunNasExtension;
        this.val$issuer = str;
        this.val$invs = list;
    }

    public void run(FlowTrigger trigger, Map data) {
        this.extension.casf.asyncCascade("deletion.check", this.val$issuer, this.val$invs, new AliyunNasExtension$1$1(this, trigger, new AsyncBackup[0], trigger));
    }
}
