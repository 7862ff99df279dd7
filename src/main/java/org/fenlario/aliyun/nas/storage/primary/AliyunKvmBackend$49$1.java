/*
 * Flow step named find-host-to-reinit-rootvolume. Its run passes the message's volume and a
 * completion to AliyunKvmBackend.access$22, and that completion stores the returned mount property
 * and host uuid on owner before it advances. Rollback uses those values to unmount the volume data
 * directory, but only when that mount was newly created.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.storage.primary.ReInitRootVolumeFromTemplateOnPrimaryStorageMsg;

class AliyunKvmBackend$49$1 implements Flow {
	String __name__;
	final AliyunKvmBackend$49 owner;
	private final ReInitRootVolumeFromTemplateOnPrimaryStorageMsg msg;
	AliyunKvmBackend$49$1(AliyunKvmBackend$49 outer, ReInitRootVolumeFromTemplateOnPrimaryStorageMsg msg) {
		owner = outer;
		this.msg = msg;
		__name__ = "find-host-to-reinit-rootvolume";
	}

	public void run(FlowTrigger trigger, Map map) {
		AliyunKvmBackend.access$22(owner.this$0, msg.getVolume(), new AliyunKvmBackend$49$1$1(this, trigger, new AsyncBackup[0], trigger));
	}

	public void rollback(FlowRollback rollback, Map map) {
		// createMount stays null unless run succeeded, so with no mount to undo the step rolls
		// back at once; a mount that already existed is also left in place.
		if (owner.createMount == null) {
			rollback.rollback();
			return;
		} else if (owner.createMount.isNewCreate()) {
			String installPath = AliyunNasPrimaryStoragePathMaker.makeVolumeDataDir(owner.this$0.self, msg.getVolume());
			owner.this$0.syncUnmount(owner.hostUuid, owner.createMount.getMountUuid(), installPath, new AliyunKvmBackend$49$1$2(this, rollback, new AsyncBackup[0], rollback));
		} else {
			rollback.rollback();
		}
	}
}
