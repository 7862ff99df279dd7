/*
 * Flow step that force-deletes through a cascade. It builds a HybridCascadeAction with action code
 * deletion.forceDelete and full traversal, using the same issuer and context list as both root and
 * parent issuer. It then attaches the session and runs the action asynchronously. Through
 * AliyunNasBase$6$1, the trigger moves on or fails with the cascade result.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.List;
import java.util.Map;

import org.fenlario.core.cascade.CascadeAction;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.identity.SessionInventory;
import org.fenlario.hybrid.core.HybridCascadeAction;

class AliyunNasBase$6 extends NoRollbackFlow {
    final AliyunNasBase base;
    private final String issuer;
    private final List ctx;
    private final SessionInventory session;
    AliyunNasBase$6(AliyunNasBase base, String issuer, List ctx,SessionInventory inventory) {
        this.base = base;
        this.issuer=issuer;
        this.ctx=ctx;
        this.session=inventory;
    }

    public void run(FlowTrigger trigger, Map data) {
        CascadeAction action=new HybridCascadeAction()
                .setRootIssuer(issuer).setRootIssuerContext(ctx).setParentIssuer(issuer).setParentIssuerContext(ctx)
                .setActionCode("deletion.forceDelete")
                .setFullTraverse(true);
        ((HybridCascadeAction)action).setSession(session);
        base.casf.asyncCascade(action, new AliyunNasBase$6$1(this,trigger,new AsyncBackup[0], trigger));
    }
}
