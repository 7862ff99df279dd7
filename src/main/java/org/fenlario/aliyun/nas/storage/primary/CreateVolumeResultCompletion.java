/*
 * Handles the agent's reply for CreateMountDataCompletion. It holds no trigger of its own and
 * forwards success as next and failure as fail to the parent's trigger.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;

class CreateVolumeResultCompletion extends ReturnValueCompletion<AliyunKvmBackend.AgentRsp> {

	final CreateMountDataCompletion parent;

	/**
	 * Because the chain is varargs, callers can pass only a backup and get an empty chain.
	 */
	CreateVolumeResultCompletion(CreateMountDataCompletion parent, AsyncBackup backup, AsyncBackup... chain) {
		super(backup, chain);
		this.parent = parent;
	}

	@Override
	public void success(AliyunKvmBackend.AgentRsp returnValue) {
		parent.trigger.next();
	}

	@Override
	public void fail(ErrorCode errorCode) {
		parent.trigger.fail(errorCode);
	}
}
