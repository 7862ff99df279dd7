/*
 * Answers a get-zones-from-remote request once the remote zone list or an error is known. Success
 * travels success → completeSuccess → replyInventories, and failure travels fail → completeFailure
 * → replyError. At each entry a thread-context before advice runs first. The first hop of each
 * path then passes through an AsyncBackupAspect around advice, and the second through a
 * CompletionSingleCallAspect one. Both end points fill the single reply object given at
 * construction and send it through the owner's bus as the answer to msg.
 */
package org.fenlario.aliyun.core.identityzone;

import java.util.List;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.identityzone.APIGetIdentityZoneFromRemoteMsg;
import org.fenlario.header.identityzone.APIGetIdentityZoneFromRemoteReply;
import org.fenlario.header.identityzone.IdentityZoneProperty;

class AliyunPrivateIdentityZoneBase$1 extends ReturnValueCompletion<List<IdentityZoneProperty>> {
	/**
	 * Base whose bus carries the answer; only the two end points read it.
	 */
	final AliyunPrivateIdentityZoneBase owner;
	/**
	 * Reply built by the caller; each end point sets either inventories or an error on it and then
	 * sends it.
	 */
	private final  APIGetIdentityZoneFromRemoteReply reply;
	private final  APIGetIdentityZoneFromRemoteMsg msg;
	AliyunPrivateIdentityZoneBase$1(AliyunPrivateIdentityZoneBase owner,AsyncBackup callback,AsyncBackup[] chain,APIGetIdentityZoneFromRemoteReply reply,APIGetIdentityZoneFromRemoteMsg msg) {
		super(callback,chain);
		this.owner = owner;
		this.reply=reply;
		this.msg=msg;
		// Runs after all fields are assigned, so the thread-context advice receives a fully built
		// completion.
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

	@Override
	public void success(List<IdentityZoneProperty> returnValue) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
		AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
		// Slot 0 holds this and slot 1 the list; the closure reads only slot 1 and takes the
		// completion from its run arguments.
		Object[] state = new Object[2];
		state[0] = this;
		state[1] = returnValue;
		aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, new AliyunPrivateIdentityZoneBase$1$AjcClosure3(state));
	}

	/**
	 * Static so the closure can call it; it forwards the list unchanged in a new two-slot state
	 * array.
	 */
	static final void completeSuccess(AliyunPrivateIdentityZoneBase$1 target,List returnValue) {
		CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
		Object[] state = new Object[2];
		state[0] = target;
		state[1] = returnValue;
		aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(target, new AliyunPrivateIdentityZoneBase$1$AjcClosure1(state));
	}

	/**
	 * Failure mirror of success: the ErrorCode rides in state slot 1 through completeFailure to
	 * replyError.
	 */
	@Override
	public void fail(ErrorCode errorCode) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
		AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
		Object[] state = new Object[2];
		state[0] = this;
		state[1] = errorCode;
		aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, new AliyunPrivateIdentityZoneBase$1$AjcClosure7(state));
	}

	static final void completeFailure(AliyunPrivateIdentityZoneBase$1 target,ErrorCode errorCode) {
		CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
		Object[] state = new Object[2];
		state[0] = target;
		state[1] = errorCode;
		aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(target, new AliyunPrivateIdentityZoneBase$1$AjcClosure5(state));
	}

	/**
	 * The reply must hold the list before bus.reply sends it, so the set comes first.
	 */
	static final void replyInventories(AliyunPrivateIdentityZoneBase$1 target, List returnValue) {
		target.reply.setInventories(returnValue);
		target.owner.bus.reply(target.msg, target.reply);
	}

	/**
	 * Sets the error on the same reply object as the success path, then sends it to msg.
	 */
	static final void replyError(AliyunPrivateIdentityZoneBase$1 target, ErrorCode errorCode) {
		target.reply.setError(errorCode);
		target.owner.bus.reply(target.msg, target.reply);
	}
}
