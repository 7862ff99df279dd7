/*
 * Error handler for the init flow: when a step fails, it passes the error code on to the caller's
 * completion. handle runs SetThreadContextAspect before-advice and then AsyncBackupAspect
 * around-advice, whose closure reaches handle_aroundBody0. Unlike the done handler, it writes
 * nothing through dbf.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmBackend$14 extends FlowErrorHandler {
	final AliyunKvmBackend backend;
	private final Completion completion;

	AliyunKvmBackend$14(AliyunKvmBackend backend, AsyncBackup backup, AsyncBackup[] backups, Completion completion) {
		super(backup, backups);
		this.backend = backend;
		this.completion = completion;
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

	public void handle(ErrorCode errCode, Map data) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this,
				new AliyunKvmBackend$14$AjcClosure1(new Object[] { this, errCode, data }));
	}

	/**
	 * Forwards the error code unchanged. The flow data map is ignored, so values that earlier
	 * steps stored there do not affect the reported failure.
	 */
	static final void handle_aroundBody0(AliyunKvmBackend$14 _this, ErrorCode errCode, Map data) {
		_this.completion.fail(errCode);
	}
}
