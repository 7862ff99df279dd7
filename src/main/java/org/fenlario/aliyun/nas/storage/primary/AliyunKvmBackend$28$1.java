/*
 * One step of a workflow. It creates a mount target on a host, charged to the account that owns
 * the NAS mount of the existing ref record old. The target itself is created through the
 * completion AliyunKvmBackend$28$1$1, which stores the result in parent.mvo. Rollback deletes that
 * stored target, if one was set, and then passes the rollback on.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.NopeCompletion;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;

class AliyunKvmBackend$28$1 implements Flow {

	String __name__;
	final AliyunKvmBackend$28 parent;
	private final AliyunNasMountVolumeRefVO old;
	private final String hostUuid;

	AliyunKvmBackend$28$1(AliyunKvmBackend$28 parent, String hostUuid, AliyunNasMountVolumeRefVO old) {
		this.parent = parent;
		this.hostUuid = hostUuid;
		this.old = old;
		// The step name includes the host uuid, for example "create-new-mount-target-on-host-h1"
		// when hostUuid is "h1".
		__name__ = String.format("create-new-mount-target-on-host-%s", hostUuid);
	}

	@Override
	public void run(FlowTrigger trigger, Map data) {
		// The owner is looked up from old's NAS mount, so the new target belongs to the same
		// account as the existing one.
		String accountUuid = parent.backend.acmgr.getOwnerAccountUuidOfResource(old.getNasMountUuid());
		parent.backend.createMountTarget(accountUuid, hostUuid,
				new AliyunKvmBackend$28$1$1(this, trigger, new AsyncBackup[0], trigger));
	}

	@Override
	public void rollback(FlowRollback trigger, Map data) {
		// A null mvo means creation never reached success, so there is nothing to delete.
		if (parent.mvo != null) {
			// The delete's result goes to a NopeCompletion and is dropped, and trigger.rollback()
			// is called either way.
			parent.backend.deleteMountTarget(parent.mvo.getUuid(), new NopeCompletion(new AsyncBackup[0]));
		}

		trigger.rollback();
	}
}
