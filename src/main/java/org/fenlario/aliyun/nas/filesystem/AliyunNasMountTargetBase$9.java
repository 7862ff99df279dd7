/*
 * A workflow step that asks the Aliyun SDK service for the mount target whose domain matches the
 * base's own record, within the given account, region and file system. It builds a
 * GetAliyunNasMountTargetMsg, routes it by the mount target's uuid to the "aliyun.plugin.sdk"
 * service, and leaves finishing the step to the AliyunNasMountTargetBase$9$1 callback, which
 * receives the trigger and the flow data.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.fenlario.aliyun.nas.message.GetAliyunNasMountTargetMsg;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class AliyunNasMountTargetBase$9 extends NoRollbackFlow {
	String __name__ = "describe nas mount target remote";
	private final String accountUuid;
	private final String regionId;
	private final AliyunNasFileSystemVO nvo;
	/**
	 * Package-visible so the reply callback can reach base.self.
	 */
	final AliyunNasMountTargetBase base;

	AliyunNasMountTargetBase$9(AliyunNasMountTargetBase base, String accountUuid, String regionId, AliyunNasFileSystemVO nvo) {
		this.base = base;
		this.accountUuid = accountUuid;
		this.regionId = regionId;
		this.nvo = nvo;
	}

	public void run(FlowTrigger trigger, Map data) {
		GetAliyunNasMountTargetMsg gmsg = new GetAliyunNasMountTargetMsg();
		gmsg.setAccountUuid(this.accountUuid);
		gmsg.setRegionId(this.regionId);
		gmsg.setMountDomain(this.base.self.getMountDomain());
		gmsg.setFileSystemId(this.nvo.getFileSystemId());
		this.base.bus.makeTargetServiceIdByResourceUuid(gmsg, "aliyun.plugin.sdk", this.base.self.getUuid());
		this.base.bus.send(gmsg, new AliyunNasMountTargetBase$9$1(this, trigger, new AsyncBackup[0], trigger, data));
	}
}
