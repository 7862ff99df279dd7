/*
 * Completion inside the add-zone flow step that turns the remote zone list into a zone name. On
 * success it finds the entry for zoneId, writes that entry's local name to the shared flow's
 * zoneName, and advances the flow trigger. On failure it fails the trigger with the error. Each
 * outcome crosses an AsyncBackupAspect around advice and then a CompletionSingleCallAspect one
 * before reaching matchZoneName or triggerFail.
 */
package org.fenlario.aliyun.core.identityzone;

import java.util.List;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.identityzone.IdentityZoneProperty;

class AliyunPrivateIdentityZoneBase$3$1$1 extends ReturnValueCompletion<List<IdentityZoneProperty>> {
	/**
	 * Step that created this completion; its shareFlow is where the name is written.
	 */
	final AliyunPrivateIdentityZoneBase$3$1 step;
	private final  String zoneId;
	/**
	 * Each end point calls one method on it: next after a list, fail after an error.
	 */
	private final  FlowTrigger trigger;
	AliyunPrivateIdentityZoneBase$3$1$1(AliyunPrivateIdentityZoneBase$3$1 step,AsyncBackup callback,AsyncBackup[] chain,String zoneId,FlowTrigger trigger) {
		super(callback,chain);
		this.step = step;
		this.zoneId=zoneId;
		this.trigger=trigger;
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

	/**
	 * Stores the list in state slot 1 and enters the first around advice with a closure for
	 * completeSuccess.
	 */
	@Override
	public void success(List<IdentityZoneProperty> returnValue) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
		AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
		Object[] state = new Object[2];
		state[0] = this;
		state[1] = returnValue;
		aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, new AliyunPrivateIdentityZoneBase$3$1$1$AjcClosure3(state));
	}

	static final void completeSuccess(AliyunPrivateIdentityZoneBase$3$1$1 target,List returnValue) {
		CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
		Object[] state = new Object[2];
		state[0] = target;
		state[1] = returnValue;
		aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(target, new AliyunPrivateIdentityZoneBase$3$1$1$AjcClosure1(state));
	}

	/**
	 * Failure mirror: the ErrorCode rides in slot 1 to completeFailure and on to triggerFail.
	 */
	@Override
	public void fail(ErrorCode errorCode) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
		AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
		Object[] state = new Object[2];
		state[0] = this;
		state[1] = errorCode;
		aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, new AliyunPrivateIdentityZoneBase$3$1$1$AjcClosure7(state));
	}

	static final void completeFailure(AliyunPrivateIdentityZoneBase$3$1$1 target,ErrorCode errorCode) {
		CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
		Object[] state = new Object[2];
		state[0] = target;
		state[1] = errorCode;
		aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(target, new AliyunPrivateIdentityZoneBase$3$1$1$AjcClosure5(state));
	}

	/**
	 * Walks the list in order and stops at the first entry whose zone id equals zoneId; for ids
	 * [z1, z2] and zoneId z2, the name of the z2 entry is taken. With no match or an empty list,
	 * zoneName is left untouched, which is null unless it was set earlier.
	 */
	static final void matchZoneName(AliyunPrivateIdentityZoneBase$3$1$1 target, List returnValue) {
		for (IdentityZoneProperty iz : (List<IdentityZoneProperty>) returnValue) {
			if (iz.getZoneId().equals(target.zoneId)) {
				target.step.shareFlow.zoneName = iz.getLocalName();
				break;
			}
		}
		// Called after the loop whether or not a match was found, so a missing zone still lets the
		// flow go on.
		target.trigger.next();
	}

	/**
	 * No zone name is recorded on this path.
	 */
	static final void triggerFail(AliyunPrivateIdentityZoneBase$3$1$1 target, ErrorCode errorCode) {
		target.trigger.fail(errorCode);
	}
}
