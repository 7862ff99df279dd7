/*
 * Mount-step completion with the same logic as AliyunKvmBackend$12$1 but no advice calls: a true
 * result stores "mount"=true in the flow data before advancing, and a failure fails the flow with
 * the given error code.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmBackend$14$1 extends ReturnValueCompletion<Boolean> {
	final AliyunKvmBackend$14 outer;
	final Map data;
	final FlowTrigger trigger;

	AliyunKvmBackend$14$1(AliyunKvmBackend$14 o, AsyncBackup backup, AsyncBackup[] backups, Map data,
			FlowTrigger trigger) {
		super(backup, backups);
		this.outer = o;
		this.data = data;
		this.trigger = trigger;
	}

	@Override
	public void success(Boolean newMount) {
		// A null newMount throws on unboxing.
		if (newMount.booleanValue())
			this.data.put("mount", Boolean.valueOf(true));
		this.trigger.next();
	}

	@Override
	public void fail(ErrorCode errorCode) {
		this.trigger.fail(errorCode);
	}
}
