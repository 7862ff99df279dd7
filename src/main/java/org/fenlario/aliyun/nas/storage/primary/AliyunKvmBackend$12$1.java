/*
 * Completion for the mount step of the primary storage init flow: on success it records a new
 * mount in the shared flow data and advances the flow, and on failure it fails the flow. Each
 * public callback first runs SetThreadContextAspect before-advice, then hands a closure to
 * AsyncBackupAspect around-advice. That closure reaches the matching *_aroundBody2/6 method, which
 * wraps the core *_aroundBody0/4 logic in CompletionSingleCallAspect around-advice, so the core
 * logic runs only if that advice proceeds.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmBackend$12$1 extends ReturnValueCompletion<Boolean> {
	final AliyunKvmBackend$12 outer;
	/**
	 * Flow data map shared with the other steps and with the rollback; the "mount" entry written
	 * here is what the rollback later reads.
	 */
	private final Map data;
	private final FlowTrigger trigger;

	AliyunKvmBackend$12$1(AliyunKvmBackend$12 o, AsyncBackup backup, AsyncBackup[] backups, Map data,
			FlowTrigger trigger) {
		super(backup, backups);
		this.outer = o;
		this.data = data;
		this.trigger = trigger;
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

	@Override
	public void success(Boolean newMount) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
				new AliyunKvmBackend$12$1$AjcClosure3(new Object[] { this, newMount }));
	}

	@Override
	public void fail(ErrorCode errorCode) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
				new AliyunKvmBackend$12$1$AjcClosure7(new Object[] { this, errorCode }));
	}

	/**
	 * Only a true result adds "mount"=true, so rollback treats the mount as made by this step.
	 * Example: success(TRUE) puts mount=true and then calls next(), while success(FALSE) only
	 * calls next(). A null newMount throws on unboxing.
	 */
	static final void success_aroundBody0(AliyunKvmBackend$12$1 _this, Boolean newMount) {
		if (newMount.booleanValue())
			_this.data.put("mount", Boolean.valueOf(true));
		_this.trigger.next();
	}

	/**
	 * Wraps the same arguments in a new closure for CompletionSingleCallAspect;
	 * success_aroundBody0 runs only if that advice proceeds.
	 */
	static final void success_aroundBody2(AliyunKvmBackend$12$1 _this, Boolean newMount) {
		CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(
				_this,
				new AliyunKvmBackend$12$1$AjcClosure1(new Object[] { _this, newMount }));
	}

	/**
	 * Fails the flow step with the unchanged error code; the data map is left untouched, so no
	 * "mount" flag is set.
	 */
	static final void fail_aroundBody4(AliyunKvmBackend$12$1 _this, ErrorCode errorCode) {
		_this.trigger.fail(errorCode);
	}

	/**
	 * Same wrapping as the success path: fail_aroundBody4 runs only if the
	 * CompletionSingleCallAspect advice proceeds.
	 */
	static final void fail_aroundBody6(AliyunKvmBackend$12$1 _this, ErrorCode errorCode) {
		CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(
				_this,
				new AliyunKvmBackend$12$1$AjcClosure5(new Object[] { _this, errorCode }));
	}
}
