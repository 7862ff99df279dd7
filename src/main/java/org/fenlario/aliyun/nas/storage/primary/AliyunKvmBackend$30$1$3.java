/*
 * Done handler of the ISO download chain, which reports the ShareFlow's computed install path to
 * the caller's completion once the flows finish. handle first sets the thread context. It then
 * runs notifyDone through AsyncBackupAspect around advice, using a closure that holds this
 * instance and the data map.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowDoneHandler;

class AliyunKvmBackend$30$1$3 extends FlowDoneHandler {
	private final ReturnValueCompletion completion;
	final AliyunKvmBackend$30$1 owner;
	AliyunKvmBackend$30$1$3(AliyunKvmBackend$30$1 owner, AsyncBackup __ab0, AsyncBackup[] __ab1, ReturnValueCompletion completion) {
		super(__ab0, __ab1);
		this.owner = owner;

		this.completion = completion;
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

	@Override
	public void handle(Map data) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
		AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
		AliyunKvmBackend$30$1$3$AjcClosure1 closure = new AliyunKvmBackend$30$1$3$AjcClosure1(new Object[] { this, data });
		aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this, closure);
	}

	final static void notifyDone(AliyunKvmBackend$30$1$3 this1, Map data) {
		// The flow data map is not used; the result is the path fixed in the ShareFlow
		// constructor.
		this1.completion.success(this1.owner.installPath);
	}
}
