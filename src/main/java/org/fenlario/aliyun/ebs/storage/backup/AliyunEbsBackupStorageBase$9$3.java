/*
 * Done handler for the snapshot import chain. handle sets the thread context and passes a closure
 * to an around aspect; the closure's body reports the snapshot id kept on the enclosing flow to
 * the caller's completion.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowDoneHandler;

class AliyunEbsBackupStorageBase$9$3 extends FlowDoneHandler
{
	final AliyunEbsBackupStorageBase$9 this$1;
	private final ReturnValueCompletion val$completion;

	public void handle(Map data)
	{
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this, new AliyunEbsBackupStorageBase$9$3$AjcClosure1(new Object[] { this, data
		}));
	}

	static final void handle_aroundBody0(AliyunEbsBackupStorageBase$9$3 handler, Map data)
	{
		// Succeeds with the outer flow's sId, so that field must hold the result before the chain
		// ends; the data map is not read.
		handler.val$completion.success(handler.this$1.sId);
	}

	AliyunEbsBackupStorageBase$9$3(AliyunEbsBackupStorageBase$9 outer, AsyncBackup backup, AsyncBackup[] backups, ReturnValueCompletion completion)
	{
		// The completion also serves as the backup object given to the base class.
		super(backup, backups);
		this.this$1 = outer;
		this.val$completion = completion;
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}
}
