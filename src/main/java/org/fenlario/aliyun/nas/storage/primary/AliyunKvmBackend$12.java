/*
 * Flow step that mounts the storage URL on one host when the flow data names a common mount
 * target, and undoes that mount on rollback. run and rollback share state only through the data
 * map: run's completion sets "mount" to true on a new mount, and rollback unmounts only when that
 * flag is true. The step name is built once, from the storage uuid read at construction.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;

class AliyunKvmBackend$12 implements Flow {
	String __name__;
	final AliyunKvmBackend backend;
	private final String hostUuid;

	AliyunKvmBackend$12(AliyunKvmBackend backend, String hostUuid) {
		this.backend = backend;
		this.__name__ = String.format("init nas primary storage: %s", backend.self.getUuid());
		this.hostUuid = hostUuid;
	}

	public void run(FlowTrigger trigger, Map data) {
		// With no mount target in the data, the step is skipped, and rollback later finds no
		// "mount" flag.
		String mountUuid = (String) data.get("commonMountTargetUuid");
		if (mountUuid == null) {
			trigger.next();
			return;
		}
		// The flow trigger serves both as the completion's single backup, next to an empty backup
		// array, and as the trigger that the completion advances or fails.
		AliyunKvmBackend.access$9(backend, hostUuid, backend.self.getUrl(), new AliyunKvmBackend$12$1(this, trigger,
				new AsyncBackup[0], data, trigger));
	}

	public void rollback(FlowRollback trigger, Map data) {
		if (data.get("mount") == null) {
			trigger.rollback();
			return;
		}
		// Example: data {commonMountTargetUuid:"u1", mount:true} unmounts u1 from hostUuid and
		// continues the rollback after done(); a false or absent flag just continues the rollback.
		boolean mount = ((Boolean) data.get("mount")).booleanValue();
		if (mount) {
			String mountUuid = (String) data.get("commonMountTargetUuid");
			AliyunKvmBackend.access$10(backend, mountUuid, hostUuid, new AliyunKvmBackend$12$2(this,
					new AsyncBackup[] { trigger }, trigger));
		} else {
			trigger.rollback();
		}
	}
}
