/*
 * Rollback completion without advice calls: done() simply continues the flow rollback it was
 * given, whatever the preceding action's outcome was.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.NoErrorCompletion;
import org.fenlario.header.core.workflow.FlowRollback;

class AliyunKvmBackend$14$2 extends NoErrorCompletion {
	final AliyunKvmBackend$14 outer;
	final FlowRollback trigger;

	AliyunKvmBackend$14$2(AliyunKvmBackend$14 o, AsyncBackup[] backups, FlowRollback trigger) {
		super(backups);
		this.outer = o;
		this.trigger = trigger;
	}

	@Override
	public void done() {
		this.trigger.rollback();
	}
}
