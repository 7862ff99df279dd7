/*
 * Connects the identity zone emitter's asynchronous result back to the flow chain. Success
 * advances the trigger, and fail hands the error code to the trigger so the chain goes no further.
 */
package org.fenlario.aliyun.core.datacenter;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

class IdentityZoneSyncCompletion extends Completion {

    final IdentityZoneSyncFlow flow;

    private final FlowTrigger trigger;

    IdentityZoneSyncCompletion(final IdentityZoneSyncFlow flow, AsyncBackup parentBackup, AsyncBackup[] bottomBackups, final FlowTrigger trigger) {
        // The flow passes its trigger here as the parent backup as well as the trigger.
        super(parentBackup, bottomBackups);
        this.flow = flow;
        this.trigger = trigger;
    }

    @Override
    public void success() {
        // This is the last step, so calling next lets the chain reach its done handler.
        trigger.next();
    }

    @Override
    public void fail(ErrorCode errorCode) {
        // The error code is passed on unchanged.
        trigger.fail(errorCode);
    }
}
