/*
 * Flow step with no rollback that runs a full-traversal "deletion.forceDelete" cascade through the
 * owner's cascade facility. The cascade carries the caller's session, and its completion advances
 * or fails this step's trigger.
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

class AliyunNasMountTargetBase$16 extends NoRollbackFlow {
	final AliyunNasMountTargetBase outer$0;
	private final String val$issuer;
	private final List val$ctx;
	private final SessionInventory val$session;

	AliyunNasMountTargetBase$16(AliyunNasMountTargetBase base,
		String val$issuer, List val$ctx, SessionInventory val$session) {
		this.outer$0 = base;
		this.val$issuer = val$issuer;
		this.val$ctx = val$ctx;
		this.val$session = val$session;
	}

	public void run(FlowTrigger trigger, Map data) {
		// The root and parent issuer and context are given the same values, so the cascade starts
		// at this issuer. The builder chain returns CascadeAction, so a cast back to
		// HybridCascadeAction is needed to set the session.
		CascadeAction action = (new HybridCascadeAction()).setRootIssuer(this.val$issuer)
			.setRootIssuerContext(this.val$ctx).setParentIssuer(this.val$issuer)
			.setParentIssuerContext(this.val$ctx)
			.setActionCode("deletion.forceDelete").setFullTraverse(true);
		((HybridCascadeAction) action).setSession(this.val$session);

		// As in the deletion-check step, an empty backup array is passed and the trigger also
		// serves as the completion's backup.
		outer$0.casf.asyncCascade(action,
			new AliyunNasMountTargetBase$16$1(this, trigger,
				new AsyncBackup[0], trigger));
	}
}
