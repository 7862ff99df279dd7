/*
 * A flow step with no rollback. run asks extension.casf to cascade "deletion.delete" for the
 * captured issuer and invs list. The completion built here turns the cascade's result into next()
 * or fail() on the step's trigger.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.List;
import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class AliyunNasExtension$10 extends NoRollbackFlow {
    final AliyunNasExtension extension;
    private final List val$invs;
    private final String val$issuer;

    AliyunNasExtension$10(AliyunNasExtension aliyunNasExtension, String str, List list) {
        this.extension = aliyunNasExtension;
        this.val$issuer = str;
        this.val$invs = list;
    }

    public void run(FlowTrigger trigger, Map data) {
        this.extension.casf.asyncCascade("deletion.delete", this.val$issuer, this.val$invs, new AliyunNasExtension$10$1(this, trigger, new AsyncBackup[0], trigger));
    }
}
