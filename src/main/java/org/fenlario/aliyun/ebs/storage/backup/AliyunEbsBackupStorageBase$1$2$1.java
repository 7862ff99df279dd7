/*
 * Handles the reply to the GetOssObjectMetaMsg sent by the "check if object existed" step.
 * Construction registers the instance with HasThreadContextAspect. run sets the thread context,
 * then passes the body to AsyncBackupAspect's around advice through the closure. On success the
 * body stores the reply's existed flag on the outer $1 object, where the upload step reads it, and
 * advances the flow. On failure it fails the flow with the reply's error.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.aliyun.oss.GetOssObjectMetaReply;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;

class AliyunEbsBackupStorageBase$1$2$1 extends CloudBusCallBack {
	
	final AliyunEbsBackupStorageBase$1$2 parent;
	private final FlowTrigger trigger;

	 AliyunEbsBackupStorageBase$1$2$1(AliyunEbsBackupStorageBase$1$2 o, AsyncBackup cb, AsyncBackup[] cbs, FlowTrigger trigger) {
		super(cb, cbs);
		this.parent = o;
		this.trigger = trigger;
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}


	public void run(MessageReply pr) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AliyunEbsBackupStorageBase$1$2$1$AjcClosure1(new Object[]{this, pr}));
	}

	static final void run_aroundBody0(AliyunEbsBackupStorageBase$1$2$1 object, MessageReply pr) {
		if (pr.isSuccess()) {
			GetOssObjectMetaReply r = pr.castReply();
			// This is a plain assignment, unlike the snapshot check, so a false reply overwrites
			// any earlier value of existed.
			object.parent.parent.existed = r.isExisted();
			object.trigger.next();
		} else {
			object.trigger.fail(pr.getError());
		}

	}
}
