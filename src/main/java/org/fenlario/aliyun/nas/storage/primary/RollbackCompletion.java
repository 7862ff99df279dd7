/*
 * Lets a flow rollback continue after an asynchronous undo step finishes, whatever its outcome.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;

class RollbackCompletion extends Completion {
	/**
	 * Log entries appear under the AliyunKvmBackend logger, not under this class.
	 */
	private static final CLogger logger = Utils.getLogger(AliyunKvmBackend.class);

	final FlowRollback trigger;

	RollbackCompletion(AsyncBackup backup, AsyncBackup[] chain, FlowRollback trigger) {
		super(backup, chain);
		this.trigger = trigger;
	}

	@Override
	public void success() {
		trigger.rollback();
	}

	@Override
	public void fail(ErrorCode errorCode) {
		// A failed undo is only logged as a warning. Rollback still proceeds, so the remaining
		// steps are undone too.
		logger.warn(errorCode.getDetails());
		trigger.rollback();
	}
}
