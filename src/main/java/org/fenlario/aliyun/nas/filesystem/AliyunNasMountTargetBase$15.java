/*
 * Flow step with no rollback that asks the owner's cascade facility to run "deletion.check" for
 * the given issuer and context. Its completion advances or fails this step's trigger.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.List;
import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class AliyunNasMountTargetBase$15 extends NoRollbackFlow {
	final AliyunNasMountTargetBase outer$0;
	private final String val$issuer;
	private final List val$ctx;

	AliyunNasMountTargetBase$15(AliyunNasMountTargetBase base, String val$issuer,
		List val$ctx) {
		this.outer$0 = base;
		this.val$issuer = val$issuer;
		this.val$ctx = val$ctx;
	}

	public void run(FlowTrigger trigger, Map data) {
		// An empty backup array is passed, and the trigger also serves as the backup.
		outer$0.casf.asyncCascade("deletion.check", this.val$issuer, this.val$ctx,
			new AliyunNasMountTargetBase$15$1(this, trigger,
				new AsyncBackup[0], trigger));
	}
}
