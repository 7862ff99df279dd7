/*
 * Done handler for the init flow: when the flow finishes, it writes the backend's storage record
 * and then reports success to the caller's completion. handle runs SetThreadContextAspect
 * before-advice and passes a closure to AsyncBackupAspect around-advice; that closure leads to
 * handle_aroundBody0.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowDoneHandler;

class AliyunKvmBackend$13 extends FlowDoneHandler {
	final AliyunKvmBackend backend;
	private final Completion completion;

	AliyunKvmBackend$13(AliyunKvmBackend backend, AsyncBackup backup, AsyncBackup[] backups, Completion completion) {
		super(backup, backups);
		this.backend = backend;
		this.completion = completion;
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

	public void handle(Map data) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this,
				new AliyunKvmBackend$13$AjcClosure1(new Object[] { this, data }));
	}

	/**
	 * The flow data is ignored. The record update runs before completion.success(), so if the
	 * update throws, success is never reported.
	 */
	static final void handle_aroundBody0(AliyunKvmBackend$13 _this, Map data) {
		_this.backend.dbf.updateAndRefresh(_this.backend.self);
		_this.completion.success();
	}
}
