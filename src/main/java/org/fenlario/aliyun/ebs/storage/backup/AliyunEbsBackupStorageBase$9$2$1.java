/*
 * Callback for the wait-for-snapshot message. When the reply arrives, run first sets the thread
 * context, then gives an around aspect a closure that calls run_aroundBody0, and that method moves
 * the flow trigger on or fails it.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;

class AliyunEbsBackupStorageBase$9$2$1 extends CloudBusCallBack
{
	final AliyunEbsBackupStorageBase$9$2 this$2;
	private final FlowTrigger val$trigger;

	public void run(MessageReply reply)
	{
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AliyunEbsBackupStorageBase$9$2$1$AjcClosure1(new Object[] { this, reply }));
	}

	static final void run_aroundBody0(AliyunEbsBackupStorageBase$9$2$1 callback, MessageReply reply)
	{
		// A successful reply lets the flow go on to its next step; otherwise the trigger is failed
		// with the reply's error code.
		if (reply.isSuccess())
			callback.val$trigger.next();
		else
			callback.val$trigger.fail(reply.getError());
	}

	AliyunEbsBackupStorageBase$9$2$1(AliyunEbsBackupStorageBase$9$2 outer, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger trigger)
	{
		super(backup, backups);
		this.this$2 = outer;
		this.val$trigger = trigger;
		// The thread-context aspect runs only after both fields are assigned.
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}
}
