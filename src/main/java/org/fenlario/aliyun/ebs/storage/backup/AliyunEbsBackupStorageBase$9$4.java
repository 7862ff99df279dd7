/*
 * Error handler for the snapshot import chain. handle sets the thread context and passes a closure
 * holding the error code to an around aspect; its body fails the caller's completion with that
 * same code.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunEbsBackupStorageBase$9$4 extends FlowErrorHandler
{
	final AliyunEbsBackupStorageBase$9 this$1;
	private final ReturnValueCompletion val$completion;

	public void handle(ErrorCode errCode, Map data)
	{
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(
				this,
				new AliyunEbsBackupStorageBase$9$4$AjcClosure1(new Object[] { this, errCode, data
				}));
	}

	static final void handle_aroundBody0(AliyunEbsBackupStorageBase$9$4 handler, ErrorCode errCode, Map data)
	{
		// The error code goes to the caller unchanged; no cleanup runs here and the data map is
		// ignored.
		handler.val$completion.fail(errCode);
	}

	AliyunEbsBackupStorageBase$9$4(AliyunEbsBackupStorageBase$9 outer, AsyncBackup backup, AsyncBackup[] backups, ReturnValueCompletion completion)
	{
		// As in the done handler, the completion also serves as the backup object given to the
		// base class.
		super(backup, backups);
		this.this$1 = outer;
		this.val$completion = completion;
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}
}
