/*
 * Workflow step that starts the asynchronous deletion.delete cascade for the captured issuer and
 * list. The flow moves on only when the cascade reports back through AliyunNasExtension$22$1.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.List;
import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class AliyunNasExtension$22 extends NoRollbackFlow {

    final AliyunNasExtension this$0;

    private final String val$issuer;

    private final List val$invs;

    AliyunNasExtension$22(AliyunNasExtension aliyunNasExtension, String str, List list) {
        this.this$0 = aliyunNasExtension;
        this.val$issuer = str;
        this.val$invs = list;
    }

    public void run(FlowTrigger flowTrigger, Map map) {
        // The same trigger is passed twice: once as the completion's backup and once as the
        // trigger it advances or fails.
        this.this$0.casf.asyncCascade("deletion.delete", this.val$issuer, this.val$invs, new AliyunNasExtension$22$1(this, flowTrigger, new AsyncBackup[0], flowTrigger));
    }
}
