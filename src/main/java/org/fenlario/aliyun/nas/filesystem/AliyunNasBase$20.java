/*
 * A workflow step that cannot be rolled back. It builds a HybridCascadeAction with action code
 * "deletion.forceDelete" and full traversal turned on, attaches the caller's session and runs the
 * action through the cascade facility. The workflow continues or fails through an
 * AliyunNasBase$20$1 completion.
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

class AliyunNasBase$20 extends NoRollbackFlow {
	final AliyunNasBase base;
	private final String issuer;
	private final List ctx;
	private final SessionInventory session;

    AliyunNasBase$20(AliyunNasBase base, String issuer, List ctx, SessionInventory session) {
		super();
		this.base = base;
		this.issuer = issuer;
		this.ctx = ctx;
		this.session = session;
	}

	public void run(FlowTrigger trigger, Map data) {
        // The same issuer and context fill both the root and the parent slots of the action.
        CascadeAction action = new HybridCascadeAction()
                .setRootIssuer(issuer)
                .setRootIssuerContext(ctx)
                .setParentIssuer(issuer)
                .setParentIssuerContext(ctx)
                .setActionCode("deletion.forceDelete")
                .setFullTraverse(true);
        ((HybridCascadeAction) action).setSession(session);
        // The trigger is passed both as the completion's backup and as the target it reports to.
        base.casf.asyncCascade(action, new AliyunNasBase$20$1(this, trigger, new AsyncBackup[0], trigger));
    }
}
