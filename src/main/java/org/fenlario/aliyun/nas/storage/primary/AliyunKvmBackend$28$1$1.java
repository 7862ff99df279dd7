/*
 * Receives the result of createMountTarget for the flow step AliyunKvmBackend$28$1. On success it
 * looks up the NasMountTargetVO for the returned uuid, stores it in the parent's mvo, and advances
 * the flow; on failure it passes the error to the flow trigger. Each public method sets the thread
 * context and then goes through AsyncBackupAspect's advice. Success then passes through closure 3,
 * success_aroundBody2, CompletionSingleCallAspect and closure 1 before reaching
 * success_aroundBody0. Failure takes the same route through closures 7 and 5. The mvo stored here
 * is what the step's rollback later reads to find the target to delete.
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
import org.fenlario.nas.NasMountTargetVO;

class AliyunKvmBackend$28$1$1 extends ReturnValueCompletion<String> {

	/**
	 * The enclosing flow step. Its parent holds backend and the shared mvo field.
	 */
	final AliyunKvmBackend$28$1 flow;
	private final FlowTrigger trigger;

	/**
	 * The flow step passes the same FlowTrigger both as __self__ and as trigger.
	 */
	AliyunKvmBackend$28$1$1(AliyunKvmBackend$28$1 flow, AsyncBackup __self__, AsyncBackup[] backups,
			FlowTrigger trigger) {
		super(__self__, backups);
		this.flow = flow;
		this.trigger = trigger;
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

	@Override
	public void success(String mUuid) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
		AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
		Object[] args = new Object[2];
		args[0] = this;
		// The uuid must sit at index 1, because closures 3 and 1 read it back as state[1].
		args[1] = mUuid;
		aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
				new AliyunKvmBackend$28$1$1$AjcClosure3(args));
	}

	@Override
	public void fail(ErrorCode errorCode) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
		AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
		Object[] args = new Object[2];
		args[0] = this;
		args[1] = errorCode;
		aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
				new AliyunKvmBackend$28$1$1$AjcClosure7(args));
	}

	static final void success_aroundBody0(AliyunKvmBackend$28$1$1 completion, String mUuid) {
		// The mount target has to be stored before next() runs. If a later step fails, the
		// rollback in AliyunKvmBackend$28$1 checks parent.mvo, and only then can it find and
		// delete this target.
		completion.flow.parent.mvo = (NasMountTargetVO) completion.flow.parent.backend.dbf.findByUuid(mUuid,
				NasMountTargetVO.class);
		completion.trigger.next();
	}

	static final void success_aroundBody2(AliyunKvmBackend$28$1$1 completion, String mUuid) {
		CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
		Object[] args = new Object[2];
		args[0] = completion;
		args[1] = mUuid;
		aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(completion,
				new AliyunKvmBackend$28$1$1$AjcClosure1(args));
	}

	static final void fail_aroundBody4(AliyunKvmBackend$28$1$1 completion, ErrorCode errorCode) {
		// The error goes to the flow unchanged, and mvo is left as it was.
		completion.trigger.fail(errorCode);
	}

	static final void fail_aroundBody6(AliyunKvmBackend$28$1$1 completion, ErrorCode errorCode) {
		CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
		Object[] args = new Object[2];
		args[0] = completion;
		args[1] = errorCode;
		aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(completion,
				new AliyunKvmBackend$28$1$1$AjcClosure5(args));
	}
}
