/*
 * Flow step that runs the deletion.check cascade for the given issuer and context list. Through
 * AliyunNasBase$5$1, the step's trigger moves on when the cascade succeeds and fails with its
 * error otherwise.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.List;
import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class AliyunNasBase$5 extends NoRollbackFlow {
    final AliyunNasBase base;
    private final String issuer;
    private final List ctx;
    AliyunNasBase$5(AliyunNasBase base, String issuer,List ctx) {
        this.base = base;
        this.issuer=issuer;
        this.ctx=ctx;
    }

    public void run(FlowTrigger trigger, Map data) {
        base.casf.asyncCascade("deletion.check", issuer, ctx, new AliyunNasBase$5$1(this,trigger,new AsyncBackup[0], trigger));
    }
}
