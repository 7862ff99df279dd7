/*
 * Receives the result of the ISO cache download inside the download flow and passes it to the
 * flow's trigger. Success moves the chain on to its next flow, and failure fails the chain with
 * the same error code. Each public callback first sets the thread context. It then runs its body
 * through AsyncBackupAspect around advice, and the guarded bodies run the final step through
 * CompletionSingleCallAspect. The returned install path is not used here, because the done handler
 * later reports the path that the enclosing ShareFlow computed.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmBackend$30$1$2$1 extends ReturnValueCompletion<String> {
	/**
	 * Trigger of the download-iso flow, set once in the constructor; this completion either
	 * advances it or fails it.
	 */
	private final FlowTrigger trigger;
	final AliyunKvmBackend$30$1$2 owner;

	AliyunKvmBackend$30$1$2$1(AliyunKvmBackend$30$1$2 owner, AsyncBackup __ab0, AsyncBackup[] __ab1, FlowTrigger trigger) {
		super(__ab0, __ab1);
		this.owner = owner;

		this.trigger = trigger;
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

	@Override
	public void success(String installPath) {
		// The thread context is set before the around advice runs, so the whole success path runs
		// under it; the closure carries this instance and the install path.
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
		AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
		AliyunKvmBackend$30$1$2$1$AjcClosure3 s2 = new AliyunKvmBackend$30$1$2$1$AjcClosure3(new Object[] { this, installPath });
		aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, s2);
	}

	final static void success_aroundBody0(AliyunKvmBackend$30$1$2$1 this1, String installPath) {
		// The installPath argument is ignored; the chain's done handler reports the ShareFlow's
		// own install path instead.
		this1.trigger.next();
	}

	// guards against the completion being called more than once
	final static void success_aroundBody2(AliyunKvmBackend$30$1$2$1 this1, String installPath) {
		// The closure carries the same pair, this instance and the path, into the single-call
		// around advice.
		CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
		AliyunKvmBackend$30$1$2$1$AjcClosure1 s2 = new AliyunKvmBackend$30$1$2$1$AjcClosure1(new Object[] { this1, installPath });
		aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(this1, s2);
	}

	@Override
	public void fail(ErrorCode errorCode) {
		// Mirrors success: thread context first, then AsyncBackupAspect around advice with a
		// closure holding this instance and the error code.
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
		AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
		AliyunKvmBackend$30$1$2$1$AjcClosure7 s2 = new AliyunKvmBackend$30$1$2$1$AjcClosure7(new Object[] { this, errorCode });
		aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, s2);
	}

	final static void fail_aroundBody4(AliyunKvmBackend$30$1$2$1 this1, ErrorCode errorCode) {
		// Passes the download error code unchanged to the flow chain.
		this1.trigger.fail(errorCode);
	}

	// guards against the completion being called more than once
	final static void fail_aroundBody6(AliyunKvmBackend$30$1$2$1 this1, ErrorCode errorCode) {
		CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
		AliyunKvmBackend$30$1$2$1$AjcClosure5 s2 = new AliyunKvmBackend$30$1$2$1$AjcClosure5(new Object[] { this1, errorCode });
		aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(this1, s2);
	}
}
