/*
 * Error handler of the ISO download chain, which forwards the error code to the caller's
 * completion. handle first sets the thread context. It then runs notifyError through
 * AsyncBackupAspect around advice, using a closure that carries this instance, the error code and
 * the flow data.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmBackend$30$1$4 extends FlowErrorHandler {
	private final ReturnValueCompletion completion;
	final AliyunKvmBackend$30$1 owner;
	AliyunKvmBackend$30$1$4(AliyunKvmBackend$30$1 owner, AsyncBackup __ab0, AsyncBackup[] __ab1, ReturnValueCompletion completion) {
		super(__ab0, __ab1);
		this.owner = owner;

		this.completion = completion;
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

	@Override
	public void handle(ErrorCode errCode, Map data) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
		AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
		AliyunKvmBackend$30$1$4$AjcClosure1 closure = new AliyunKvmBackend$30$1$4$AjcClosure1(new Object[] { this, errCode, data });
		aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this, closure);
	}

	final static void notifyError(AliyunKvmBackend$30$1$4 this1, ErrorCode errCode, Map data) {
		// Only the error code is passed on; the flow data map is dropped.
		this1.completion.fail(errCode);
	}
}
