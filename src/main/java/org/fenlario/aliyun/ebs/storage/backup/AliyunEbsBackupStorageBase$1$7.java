/*
 * Error handler of the download flow: when the flow fails, it passes the error code to the
 * completion unchanged, so the caller sees the failing step's own error. handle applies the
 * thread-context aspect, then packs [this, errCode, data] into a closure and passes it to the
 * AsyncBackupAspect around advice.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunEbsBackupStorageBase$1$7 extends FlowErrorHandler {
	final AliyunEbsBackupStorageBase$1 flow;
	private final ReturnValueCompletion completion;

	AliyunEbsBackupStorageBase$1$7(AliyunEbsBackupStorageBase$1 flow, AsyncBackup last, AsyncBackup[] others, ReturnValueCompletion completion) {
		super(last, others);
		this.flow = flow;
		this.completion = completion;
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

	@Override
	public void handle(ErrorCode errCode, Map data) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
		Object[] closureState = new Object[] {this, errCode, data};
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this,
				new AliyunEbsBackupStorageBase$1$7$AjcClosure1(closureState));
	}

	static final void handle_aroundBody0(AliyunEbsBackupStorageBase$1$7 handler, ErrorCode errCode, Map data) {
		handler.completion.fail(errCode);
	}
}
