/*
 * Handles the reply to the mount-target lookup sent by the "describe nas mount target remote"
 * flow. On success it copies the first returned property's status onto the mount target held by
 * the flow's base. It also stores that property's access group name under "group" in the shared
 * flow data, then advances the trigger. An error reply or an empty property list fails the trigger
 * instead. run sets up thread context first, then hands run_aroundBody0 to AsyncBackupAspect's
 * around advice.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.fenlario.aliyun.nas.message.AliyunNasMountTargetProperty;
import org.fenlario.aliyun.nas.message.GetAliyunNasMountTargetReply;
import org.fenlario.core.Platform;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;

class AliyunNasMountTargetBase$9$1 extends CloudBusCallBack {
	final AliyunNasMountTargetBase$9 flow;
	private final FlowTrigger trigger;
	private final Map data;

	/**
	 * The flow passes its trigger both as backup and as trigger, so the flow's trigger is what
	 * super records as the AsyncBackup.
	 */
	AliyunNasMountTargetBase$9$1(AliyunNasMountTargetBase$9 flow, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger trigger, Map data) {
		super(backup, backups);
		this.flow = flow;
		this.trigger = trigger;
		this.data = data;
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

	public void run(MessageReply reply) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);

		AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();

		// the aspect runs run_aroundBody0 through the closure
		aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AliyunNasMountTargetBase$9$1$AjcClosure1(new Object[] { this, reply }));
	}

	static final void run_aroundBody0(AliyunNasMountTargetBase$9$1 ajc$this, MessageReply reply) {
		if (reply.isSuccess()) {
			GetAliyunNasMountTargetReply r = reply.castReply();
			// An empty list means the remote side has no mount target with this domain, so the
			// step fails with the mount domain and file system uuid in the message.
			if (r.getPropertyList().isEmpty()) {
				ajc$this.trigger.fail(Platform.operr("no such mount target [%s] in nas: %s", ajc$this.flow.base.self.getMountDomain(), ajc$this.flow.base.self.getNasFileSystemUuid()));
			} else {
				// Only the first property is read. AliyunMountTargetStatus.valueOf throws
				// IllegalArgumentException if the remote status string matches no constant, and in
				// that case this method neither advances nor fails the trigger.
				ajc$this.flow.base.self.setStatus(AliyunMountTargetStatus.valueOf(((AliyunNasMountTargetProperty) r.getPropertyList().get(0)).getStatus()));
				ajc$this.data.put("group", ((AliyunNasMountTargetProperty) r.getPropertyList().get(0)).getAccessGroupName());
				ajc$this.trigger.next();
			}
		} else {
			ajc$this.trigger.fail(reply.getError());
		}
	}
}
