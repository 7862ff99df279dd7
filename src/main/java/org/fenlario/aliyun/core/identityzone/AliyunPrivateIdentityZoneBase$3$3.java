/*
 * Error handler of the add-zone flow. After a thread-context before advice, it carries the
 * ErrorCode and data map through an AsyncBackupAspect around advice into failFlow, which fails the
 * caller's completion.
 */
package org.fenlario.aliyun.core.identityzone;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunPrivateIdentityZoneBase$3$3 extends FlowErrorHandler {
	final AliyunPrivateIdentityZoneBase$3 shareFlow;
	private final  ReturnValueCompletion completion;
	AliyunPrivateIdentityZoneBase$3$3(AliyunPrivateIdentityZoneBase$3 shareFlow,AsyncBackup callback,AsyncBackup[] chain,ReturnValueCompletion completion) {
		super(callback,chain);
		this.shareFlow = shareFlow;
		this.completion=completion;
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

	@Override
	public void handle(ErrorCode errCode, Map data) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
		AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
		// Three slots instead of two, because both the error and the data map are handed on.
		Object[] state = new Object[3];
		state[0] = this;
		state[1] = errCode;
		state[2] = data;
		aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this, new AliyunPrivateIdentityZoneBase$3$3$AjcClosure1(state));
	}

	/**
	 * Only the error code reaches the completion; no zone name is reported on this path.
	 */
	static final void failFlow(AliyunPrivateIdentityZoneBase$3$3 target, ErrorCode errCode, Map data) {
		target.completion.fail(errCode);
	}
}
