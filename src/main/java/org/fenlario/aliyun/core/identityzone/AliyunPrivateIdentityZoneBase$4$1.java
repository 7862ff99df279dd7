/*
 * Completion of the zone-name lookup for the add-zone chain task. On success it names the prepared
 * IdentityZoneVO, saves it, and publishes the event with the saved zone's inventory. On failure it
 * publishes the event with the error. Success runs success → completeSuccess → finishSuccess, and
 * failure runs fail → completeFailure → finishFailure, crossing AsyncBackupAspect and then
 * CompletionSingleCallAspect around advice. Both end points finish by calling chain.next().
 */
package org.fenlario.aliyun.core.identityzone;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.identityzone.APIAddIdentityZoneFromRemoteEvent;
import org.fenlario.header.identityzone.IdentityZoneInventory;
import org.fenlario.header.identityzone.IdentityZoneVO;

class AliyunPrivateIdentityZoneBase$4$1 extends ReturnValueCompletion<String> {
	final AliyunPrivateIdentityZoneBase$4 owner;
	/**
	 * Unsaved record filled by the chain task; finishSuccess is the one place it is persisted.
	 */
	private final  IdentityZoneVO vo;
	/**
	 * Event of the original request, published once by whichever end point runs.
	 */
	private final  APIAddIdentityZoneFromRemoteEvent evt;
	private final  SyncTaskChain chain;
	AliyunPrivateIdentityZoneBase$4$1(AliyunPrivateIdentityZoneBase$4 owner,AsyncBackup callback,AsyncBackup[] backups,IdentityZoneVO vo,APIAddIdentityZoneFromRemoteEvent evt,SyncTaskChain chain) {
		super(callback,backups);
		this.owner = owner;
		this.vo=vo;
		this.evt=evt;
		this.chain=chain;
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

	/**
	 * Puts the zone name in state slot 1 and enters the first around advice with a closure for
	 * completeSuccess.
	 */
	@Override
	public void success(String zoneName) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
		AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
		Object[] state = new Object[2];
		state[0] = this;
		state[1] = zoneName;
		aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, new AliyunPrivateIdentityZoneBase$4$1$AjcClosure3(state));
	}

	static final void completeSuccess(AliyunPrivateIdentityZoneBase$4$1 target,String zoneName) {
		CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
		Object[] state = new Object[2];
		state[0] = target;
		state[1] = zoneName;
		aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(target, new AliyunPrivateIdentityZoneBase$4$1$AjcClosure1(state));
	}

	/**
	 * Failure mirror: the ErrorCode rides in slot 1 through completeFailure to finishFailure.
	 */
	@Override
	public void fail(ErrorCode errorCode) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
		AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
		Object[] state = new Object[2];
		state[0] = this;
		state[1] = errorCode;
		aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, new AliyunPrivateIdentityZoneBase$4$1$AjcClosure7(state));
	}

	static final void completeFailure(AliyunPrivateIdentityZoneBase$4$1 target,ErrorCode errorCode) {
		CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
		Object[] state = new Object[2];
		state[0] = target;
		state[1] = errorCode;
		aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(target, new AliyunPrivateIdentityZoneBase$4$1$AjcClosure5(state));
	}

	static final void finishSuccess(AliyunPrivateIdentityZoneBase$4$1 target, String zoneName) {
		// The name is set before saving so the stored row and the inventory both carry it; a null
		// name from the flow is stored as is.
		target.vo.setZoneName(zoneName);
		AliyunPrivateIdentityZoneBase.logger.debug("create identityZone: " + target.vo.getZoneId() + " uuid:" + target.vo.getUuid() + " succeed!");
		// The inventory is built from what persistAndRefresh returns, not from vo itself.
		target.evt.setInventory(IdentityZoneInventory.valueOf(target.owner.base.dbf.persistAndRefresh(target.vo)));
		target.owner.base.bus.publish(target.evt);
		// Called after publishing, here and on the failure path, so the chain moves on only once
		// the event is out.
		target.chain.next();
	}

	/**
	 * No record is saved on failure; the event carries only the error.
	 */
	static final void finishFailure(AliyunPrivateIdentityZoneBase$4$1 target, ErrorCode errorCode) {
		target.evt.setError(errorCode);
		target.owner.base.bus.publish(target.evt);
		target.chain.next();
	}
}
