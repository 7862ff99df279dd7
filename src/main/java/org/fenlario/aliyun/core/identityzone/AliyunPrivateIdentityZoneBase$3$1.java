/*
 * Only step of the add-zone flow, registered without rollback: it asks the base, through its
 * static accessor, for the remote zone list of data center dvo.
 */
package org.fenlario.aliyun.core.identityzone;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.datacenter.DataCenterVO;

class AliyunPrivateIdentityZoneBase$3$1 extends NoRollbackFlow {
	String __name__ = "sync-identityzone-details-and-write-to-db";
	final AliyunPrivateIdentityZoneBase$3 shareFlow;
	private final  DataCenterVO dvo;
	private final  String zoneId;
	AliyunPrivateIdentityZoneBase$3$1(AliyunPrivateIdentityZoneBase$3 shareFlow,DataCenterVO dvo,String zoneId) {
		this.shareFlow = shareFlow;
		this.dvo=dvo;
		this.zoneId=zoneId;
	}

	@Override
	public void run(final FlowTrigger trigger, Map data) {
		// trigger is given twice: once as the completion's callback and once as the trigger it
		// advances or fails.
		AliyunPrivateIdentityZoneBase.accessSyncEbsIdentityZone(shareFlow.base, dvo, new AliyunPrivateIdentityZoneBase$3$1$1(this,trigger,new AsyncBackup[0],zoneId,trigger));
	}
}
