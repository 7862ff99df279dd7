/*
 * Chain task submitted by the base for each add-zone request. It checks for a zone id, builds an
 * IdentityZoneVO from the message, and asks the base to resolve the zone's name remotely. Saving
 * the record and publishing the event are left to its completion. run enters an AsyncBackupAspect
 * around advice into runLogged, which enters a LogSafeAspect around advice into runTask.
 */
package org.fenlario.aliyun.core.identityzone;

import org.fenlario.core.Platform;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.identityzone.APIAddIdentityZoneFromRemoteEvent;
import org.fenlario.header.identityzone.APIAddIdentityZoneFromRemoteMsg;
import org.fenlario.header.identityzone.IdentityZoneVO;
import org.fenlario.hybrid.core.HybridType;

class AliyunPrivateIdentityZoneBase$4 extends ChainTask {
	final AliyunPrivateIdentityZoneBase base;
	private final  APIAddIdentityZoneFromRemoteMsg msg;
	private final  APIAddIdentityZoneFromRemoteEvent evt;
	AliyunPrivateIdentityZoneBase$4(AliyunPrivateIdentityZoneBase base,AsyncBackup callback,AsyncBackup[] chain,APIAddIdentityZoneFromRemoteMsg msg,APIAddIdentityZoneFromRemoteEvent evt) {
		super(callback,chain);
		this.base = base;
		this.msg=msg;
		this.evt=evt;
		// The second after advice sits in finally, so it runs even if the thread-context advice
		// throws.
		try {
			HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
		} finally {
			PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
		}
	}

	@Override
	public String getSyncSignature() {
		// Depends only on the data center uuid, so two requests for data center dc1 both yield
		// create-identityzone-datacenter-uuid-dc1; getName returns the same string.
		return String.format("create-identityzone-datacenter-uuid-%s", msg.getDataCenterUuid());
	}

	@Override
	public void run(final SyncTaskChain chain) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
		AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
		Object[] state = new Object[2];
		state[0] = this;
		state[1] = chain;
		aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this, new AliyunPrivateIdentityZoneBase$4$AjcClosure3(state));
	}

	/**
	 * Middle hop: wraps runTask in the LogSafeAspect around advice, with the chain in state slot
	 * 1.
	 */
	static final void runLogged(AliyunPrivateIdentityZoneBase$4 target,final SyncTaskChain chain) {
		LogSafeAspect aspect = LogSafeAspect.aspectOf();
		Object[] state = new Object[2];
		state[0] = target;
		state[1] = chain;
		aspect.ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(target, new AliyunPrivateIdentityZoneBase$4$AjcClosure1(state));
	}

	static final void runTask(AliyunPrivateIdentityZoneBase$4 target, final SyncTaskChain chain) {
		// Written to the shared base before any remote call, since the sync message reads
		// accountUuid from there.
		target.base.accountUuid = target.msg.getSession().getAccountUuid();
		// Without a zone id nothing is built: the error event is published, the chain is released,
		// and return keeps the rest from running.
		if (target.msg.getZoneId() == null) {
			target.evt.setError(Platform.operr("must indicate zoneId in private aliyun."));
			target.base.bus.publish(target.evt);
			chain.next();
			return;
		}
		final IdentityZoneVO vo = new IdentityZoneVO();
		vo.setDataCenterUuid(target.msg.getDataCenterUuid());
		vo.setDescription(target.msg.getDescription());
		// A resource uuid from the request becomes the record uuid; otherwise Platform.getUuid
		// supplies one.
		if (target.msg.getResourceUuid() != null) {
			vo.setUuid(target.msg.getResourceUuid());
		} else {
			vo.setUuid(Platform.getUuid());
		}
		vo.setType(HybridType.valueOf(target.msg.getType()));
		vo.setZoneId(target.msg.getZoneId());
		vo.setAccountUuid(target.msg.getSession().getAccountUuid());
		// chain goes in as both the completion's callback and the chain it advances, and evt is
		// shared so the completion publishes this same event.
		AliyunPrivateIdentityZoneBase.accessCreateIdentityZone(target.base, target.msg.getZoneId(), target.msg.getDataCenterUuid(), new AliyunPrivateIdentityZoneBase$4$1(target,chain,new AsyncBackup[0],vo,target.evt,chain));
	}

	@Override
	public String getName() {
		return getSyncSignature();
	}
}
