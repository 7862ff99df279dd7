/*
 * A workflow step without rollback that starts an asynchronous cascade on the outer extension's
 * casf under the fixed name "deletion.cleanup". It passes the issuer and inventory list, and
 * resumes the flow through the trigger when the cascade reports back.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.List;
import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class AliyunNasExtension$16 extends NoRollbackFlow {
    final AliyunNasExtension outer;
    AliyunNasExtension$16(AliyunNasExtension aliyunNasExtension, String str, List list) {
        this.outer = aliyunNasExtension;
        this.issuer = str;
        this.invs = list;
    }

    private final String issuer;
    private final List invs;

    @Override
    public void run(FlowTrigger flowTrigger, Map map) {
        // The flow map is not read. The trigger is passed both as the callback's backup parent and
        // as the trigger it drives.
        this.outer.casf.asyncCascade("deletion.cleanup", issuer, invs, new AliyunNasExtension$16$1(this, flowTrigger, new AsyncBackup[0], flowTrigger));
    }
}
