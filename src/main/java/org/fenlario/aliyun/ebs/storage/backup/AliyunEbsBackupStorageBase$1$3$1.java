/*
 * Handles the reply to the UploadOssFileMsg sent by the "put object to oss" step. As with the
 * other callbacks, construction registers with HasThreadContextAspect, and run sets the thread
 * context before AsyncBackupAspect's around advice runs the body through the closure. On success
 * the body copies the size details and the MD5 sum to the outer $1 object and sets puts. On
 * failure it fails the flow.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.aliyun.oss.UploadOssFileReply;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;

class AliyunEbsBackupStorageBase$1$3$1 extends CloudBusCallBack {
	
	final AliyunEbsBackupStorageBase$1$3 parent;
	private final FlowTrigger trigger;

	 AliyunEbsBackupStorageBase$1$3$1(AliyunEbsBackupStorageBase$1$3 o, AsyncBackup cb, AsyncBackup[] cbs, FlowTrigger trigger) {
		super(cb, cbs);
		this.parent = o;
		this.trigger = trigger;
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}


	public void run(MessageReply reply) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AliyunEbsBackupStorageBase$1$3$1$AjcClosure1(new Object[]{this, reply}));
	}

	static final void run_aroundBody0(AliyunEbsBackupStorageBase$1$3$1 object, MessageReply reply) {
		if (reply.isSuccess()) {
			UploadOssFileReply r = reply.castReply();
			// A null size or actualSize leaves the earlier value untouched, while md5Sum is
			// overwritten even when the reply gives null.
			if (r.getSize() != null) {
				object.parent.parent.size = r.getSize();
			}

			if (r.getActualSize() != null) {
				object.parent.parent.actualSize = r.getActualSize();
			}

			object.parent.parent.md5Sum = r.getOssMd5Sum();
			// puts tells the step's rollback that this upload succeeded, so the file may be
			// deleted.
			object.parent.parent.puts = true;
			object.trigger.next();
		} else {
			object.trigger.fail(reply.getError());
		}

	}
}
