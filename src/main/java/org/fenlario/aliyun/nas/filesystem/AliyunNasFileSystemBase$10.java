/*
 * Flow step that force-deletes everything cascading from an issuer. run builds a
 * HybridCascadeAction with code deletion.forceDelete, full traversal and the stored session, using
 * the same issuer and context as both root and parent. It then starts the cascade asynchronously
 * on base.casf. The step ends when the completion drives the FlowTrigger, not when run returns.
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

class AliyunNasFileSystemBase$10 extends NoRollbackFlow {
    final AliyunNasFileSystemBase base;
    private final String issuer;
    private final List ctx;
    private final SessionInventory session;

    AliyunNasFileSystemBase$10(AliyunNasFileSystemBase base, String issuer, List list, SessionInventory sessionInventory) {
        this.base = base;
        this.issuer = issuer;
        this.ctx = list;
        this.session = sessionInventory;
    }

    public void run(FlowTrigger flowTrigger, Map data) {
        CascadeAction action = new HybridCascadeAction().setRootIssuer(this.issuer).setRootIssuerContext(this.ctx).setParentIssuer(this.issuer).setParentIssuerContext(this.ctx).setActionCode("deletion.forceDelete").setFullTraverse(true);
        ((HybridCascadeAction) action).setSession(this.session);
        // The FlowTrigger is passed twice: as the completion's backup argument and as the trigger
        // the completion advances or fails.
        this.base.casf.asyncCascade(action, new AliyunNasFileSystemBase$10$1(this, flowTrigger, new AsyncBackup[0], flowTrigger));
    }
}
