/*
 * A workflow step that cannot be rolled back. It asks the cascade facility to run "deletion.check"
 * for the given issuer and context, and reports back through an AliyunNasBase$19$1 completion that
 * continues or fails the workflow.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.List;
import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class AliyunNasBase$19 extends NoRollbackFlow {
	final AliyunNasBase base;
	private final String issuer;
	private final List ctx;

    AliyunNasBase$19(AliyunNasBase base, String issuer, List ctx) {
		super();
		this.base = base;
		this.issuer = issuer;
		this.ctx = ctx;
	}

	public void run(FlowTrigger trigger, Map data) {
        // The trigger is passed both as the completion's backup and as the target it reports to.
        base.casf.asyncCascade("deletion.check", issuer, ctx, new AliyunNasBase$19$1(this, trigger, new AsyncBackup[0], trigger));
    }
}
