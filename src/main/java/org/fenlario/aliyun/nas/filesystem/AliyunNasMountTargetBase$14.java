/*
 * Bus callback that finishes updating a NAS mount target. run sets the thread context, then sends
 * the reply through async-backup around advice to handleReply via ReplyClosure. On success,
 * handleReply stores the new access group and refreshes the parent and self records; on failure,
 * it copies the reply's error. In both cases it publishes the event.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.aliyun.nas.message.APIUpdateAliyunMountTargetMsg;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.message.MessageReply;
import org.fenlario.nas.APIUpdateNasMountTargetEvent;
import org.fenlario.nas.APIUpdateNasMountTargetMsg;

class AliyunNasMountTargetBase$14 extends CloudBusCallBack {
	final AliyunNasMountTargetBase outer$0;
	private final APIUpdateNasMountTargetMsg val$msg;
	private final APIUpdateNasMountTargetEvent val$evt;

	AliyunNasMountTargetBase$14(AliyunNasMountTargetBase base,
		AsyncBackup backup, AsyncBackup[] backups,
		APIUpdateNasMountTargetMsg val$msg,
		APIUpdateNasMountTargetEvent val$evt) {
		super(backup, backups);
		this.outer$0 = base;
		this.val$msg = val$msg;
		this.val$evt = val$evt;
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

	public void run(MessageReply reply) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
			new AliyunNasMountTargetBase$14$ReplyClosure(new Object[] { this, reply }));
	}

	static final void handleReply(AliyunNasMountTargetBase$14 callback,
		MessageReply reply) {
		// On success the message must be an APIUpdateAliyunMountTargetMsg; otherwise the cast
		// throws ClassCastException before anything is saved or published.
		if (reply.isSuccess()) {
			callback.outer$0.self
				.setAccessGroupUuid(
					((APIUpdateAliyunMountTargetMsg) callback.val$msg)
						.getAccessGroupUuid());
			// The parent is written before self, and the inventory is read only after both
			// refreshes.
			callback.outer$0.dbf.updateAndRefresh(callback.outer$0.parent);
			callback.outer$0.dbf.updateAndRefresh(callback.outer$0.self);
			callback.val$evt.setInventory(callback.outer$0.getSelfInventory());
		} else {
			callback.val$evt.setError(reply.getError());
		}

		callback.outer$0.bus.publish(callback.val$evt);
	}
}
