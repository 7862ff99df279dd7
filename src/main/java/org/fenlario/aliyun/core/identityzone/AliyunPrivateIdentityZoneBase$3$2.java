/*
 * Done handler of the add-zone flow. After a thread-context before advice, it enters an
 * AsyncBackupAspect around advice whose closure calls completeFlow. completeFlow succeeds the
 * caller's completion with the shared zoneName.
 */
package org.fenlario.aliyun.core.identityzone;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowDoneHandler;

class AliyunPrivateIdentityZoneBase$3$2 extends FlowDoneHandler {
	final AliyunPrivateIdentityZoneBase$3 shareFlow;
	/**
	 * Completion of createIdentityZone; it is also passed as the callback to the super
	 * constructor.
	 */
	private final  ReturnValueCompletion completion;
	AliyunPrivateIdentityZoneBase$3$2(AliyunPrivateIdentityZoneBase$3 shareFlow,AsyncBackup callback,AsyncBackup[] chain,ReturnValueCompletion completion) {
		super(callback,chain);
		this.shareFlow = shareFlow;
		this.completion=completion;
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

	@Override
	public void handle(Map data) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
		AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
		Object[] state = new Object[2];
		state[0] = this;
		state[1] = data;
		aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this, new AliyunPrivateIdentityZoneBase$3$2$AjcClosure1(state));
	}

	/**
	 * zoneName is read when the flow ends, so it holds whatever matchZoneName stored, or null when
	 * no entry matched.
	 */
	static final void completeFlow(AliyunPrivateIdentityZoneBase$3$2 target,Map data) {
		target.completion.success(target.shareFlow.zoneName);
	}
}
