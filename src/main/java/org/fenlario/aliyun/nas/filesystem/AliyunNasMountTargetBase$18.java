package org.fenlario.aliyun.nas.filesystem;

import java.util.List;
import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class AliyunNasMountTargetBase$18 extends NoRollbackFlow {

    final AliyunNasMountTargetBase this$0;

    AliyunNasMountTargetBase$18(AliyunNasMountTargetBase base, String s, List list) {
        super();
        this.this$0 = base;
        this.issuer = s;
        this.ctx = list;
    }

    public void run(FlowTrigger trigger, Map data) {
        // The trigger is passed twice, as the completion's AsyncBackup and as the trigger it
        // reports to; the extra backups array is empty.
        this$0.casf.asyncCascade("deletion.cleanup", issuer, ctx, new AliyunNasMountTargetBase$18$1(this, trigger, new AsyncBackup[0], trigger));
    }

    private final String issuer;
    private final List ctx;
}
