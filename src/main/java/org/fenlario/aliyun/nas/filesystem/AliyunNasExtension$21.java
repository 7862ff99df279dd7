/*
 * Workflow step without rollback that asks extension.casf to run the "deletion.check" cascade for
 * the issuer and inventory list. An AliyunNasExtension$21$1 completion turns the outcome into
 * trigger.next or trigger.fail.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.List;
import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class AliyunNasExtension$21 extends NoRollbackFlow {

	AliyunNasExtension$21(AliyunNasExtension extension, String issuer, List invs) {
		this.extension = extension;
		this.issuer = issuer;
		this.invs = invs;
	}
	final AliyunNasExtension extension;
	private final String issuer;
	private final List invs;

	public void run(final FlowTrigger trigger, Map data) {
		extension.casf.asyncCascade("deletion.check",issuer,invs,
				(new AliyunNasExtension$21$1(this, trigger, new AsyncBackup[0], trigger)));
	}
}
