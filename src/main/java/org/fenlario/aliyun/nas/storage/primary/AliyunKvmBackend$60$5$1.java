/*
 * Relays the result of unmounting the temporary image-cache mount to the trigger of the flow step
 * that started the unmount. On success the flow moves on with trigger.next(); on failure the error
 * code goes to trigger.fail. Each entry point first applies thread-context advice, then hands a
 * closure holding its arguments to AsyncBackupAspect around advice. The static aroundBody methods
 * are the bodies those closures reach: aroundBody2 and aroundBody6 add CompletionSingleCallAspect
 * advice, and aroundBody0 and aroundBody4 do the forwarding.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmBackend$60$5$1 extends Completion {
	final AliyunKvmBackend$60$5 this$2;
	/**
	 * Trigger of the step that issued the unmount, and the only target the innermost bodies call.
	 */
	private final FlowTrigger trigger;

	AliyunKvmBackend$60$5$1(AliyunKvmBackend$60$5 this$2, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger trigger) {
		// The caller passes its trigger as the backup here, along with an empty backups array.
		super(backup, backups);
		this.this$2 = this$2;
		this.trigger = trigger;
		// Thread-context advice runs last in the constructor, after both fields are assigned.
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

	// woven call chain: thread context, async backup advice, then the single-call guard
	@Override
	public void success() {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
		AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
		// The closure state holds only the callback, since success takes no arguments.
		Object[] os = new Object[1];
		os[0] = this;
		aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
				new AliyunKvmBackend$60$5$1$AjcClosure3(os));
	}

	@Override
	public void fail(ErrorCode errorCode) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
		AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
		// Slot 0 carries the callback and slot 1 the error code to the closure.
		Object[] os = new Object[2];
		os[0] = this;
		os[1] = errorCode;
		aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
				new AliyunKvmBackend$60$5$1$AjcClosure7(os));
	}

	static final void success_aroundBody0(AliyunKvmBackend$60$5$1 callback) {
		// Innermost success body: moves the enclosing flow on to its next step.
		callback.trigger.next();
	}

	static final void success_aroundBody2(AliyunKvmBackend$60$5$1 callback) {
		CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
		Object[] os = new Object[1];
		os[0] = callback;
		aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(callback,
				new AliyunKvmBackend$60$5$1$AjcClosure1(os));
	}

	static final void fail_aroundBody4(AliyunKvmBackend$60$5$1 callback, ErrorCode errorCode) {
		// Innermost failure body: fails the flow with the error code reported by the unmount.
		callback.trigger.fail(errorCode);
	}

	static final void fail_aroundBody6(AliyunKvmBackend$60$5$1 callback, ErrorCode errorCode) {
		CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
		Object[] os = new Object[2];
		os[0] = callback;
		os[1] = errorCode;
		aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(callback,
				new AliyunKvmBackend$60$5$1$AjcClosure5(os));
	}
}
