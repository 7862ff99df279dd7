/*
 * Maps the agent's create-volume reply onto the flow. Success moves the flow to its next step, and
 * failure fails the step with the same error code.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

class CreateVolumeCompletion extends ReturnValueCompletion<AliyunKvmBackend.AgentRsp> {
	private final FlowTrigger trigger;

	CreateVolumeCompletion(FlowTrigger trigger) {
		super(trigger);
		this.trigger = trigger;
	}

	@Override
	public void success(AliyunKvmBackend.AgentRsp returnValue) {
		// The response body is not inspected, so any reply delivered to success counts as done.
		trigger.next();
	}

	@Override
	public void fail(ErrorCode errorCode) {
		trigger.fail(errorCode);
	}
}
