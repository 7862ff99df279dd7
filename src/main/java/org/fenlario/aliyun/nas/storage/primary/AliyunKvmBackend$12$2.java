/*
 * Completion used while rolling back the mount step: once the unmount call reports done, it lets
 * the flow rollback continue. done() follows the same advice chain as the mount completion, with
 * done_aroundBody2 wrapping done_aroundBody0 in CompletionSingleCallAspect around-advice.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.NoErrorCompletion;
import org.fenlario.header.core.workflow.FlowRollback;

class AliyunKvmBackend$12$2 extends NoErrorCompletion {
	final AliyunKvmBackend$12 outer;
	private final FlowRollback trigger;

	/**
	 * Takes no single backup, only the array; the caller fills it with the same rollback trigger
	 * that it passes as trigger.
	 */
	AliyunKvmBackend$12$2(AliyunKvmBackend$12 o, AsyncBackup[] backups, FlowRollback trigger) {
		super(backups);
		this.outer = o;
		this.trigger = trigger;
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

	@Override
	public void done() {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$6$936222c0(this);
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$5$dec27836(this,
				new AliyunKvmBackend$12$2$AjcClosure3(new Object[] { this }));
	}

	/**
	 * done() carries no error, so the rollback continues the same way whatever the unmount outcome
	 * was.
	 */
	static final void done_aroundBody0(AliyunKvmBackend$12$2 _this) {
		_this.trigger.rollback();
	}

	static final void done_aroundBody2(AliyunKvmBackend$12$2 _this) {
		CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$5$dec27836(
				_this,
				new AliyunKvmBackend$12$2$AjcClosure1(new Object[] { _this }));
	}
}
