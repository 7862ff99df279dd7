/*
 * Completion that relays the result of the "deletion.check" cascade to a workflow FlowTrigger:
 * success calls next, and failure passes the ErrorCode to fail. Each public callback runs
 * SetThreadContextAspect before-advice, then AsyncBackupAspect around-advice over AjcClosure3 or
 * AjcClosure7. Those closures call success_aroundBody2 or fail_aroundBody6, which wrap the real
 * bodies in CompletionSingleCallAspect advice through AjcClosure1 or AjcClosure5.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunNasExtension$21$1 extends Completion {

	/**
	 * The backup goes to the Completion superclass. The after-advice runs last, once flow and
	 * trigger are already set.
	 */
	AliyunNasExtension$21$1(AliyunNasExtension$21 flow, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger trigger) {
		super(backup, backups);
		this.flow = flow;
		this.trigger = trigger;
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}
	final AliyunNasExtension$21 flow;
	private final FlowTrigger trigger;

	@Override
	public void success() {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new AliyunNasExtension$21$1$AjcClosure3(new Object[] { this }));
	}

	@Override
	public void fail(ErrorCode errorCode) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new AliyunNasExtension$21$1$AjcClosure7(new Object[] { this, errorCode }));
	}

	static final void success_aroundBody0(AliyunNasExtension$21$1 completion) {
		// This innermost success body advances the flow to its next step.
		completion.trigger.next();
	}

	static final void success_aroundBody2(AliyunNasExtension$21$1 completion) {
		CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872((completion),
				new AliyunNasExtension$21$1$AjcClosure1(new Object[]{completion}));
	}

	static final void fail_aroundBody4(AliyunNasExtension$21$1 completion, ErrorCode errorCode) {
		// This innermost failure body fails the flow with the check's ErrorCode, unchanged.
		completion.trigger.fail(errorCode);
	}

	static final void fail_aroundBody6(AliyunNasExtension$21$1 completion, ErrorCode errorCode) {
		CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7((completion),
				new AliyunNasExtension$21$1$AjcClosure5(new Object[]{completion, errorCode}));
	}
}
