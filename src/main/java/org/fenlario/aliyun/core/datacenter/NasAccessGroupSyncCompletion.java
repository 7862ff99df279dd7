/*
 * Connects the NAS access group sync result back to the flow chain. Success advances the trigger
 * and fail passes the error code to it.
 */
package org.fenlario.aliyun.core.datacenter;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

class NasAccessGroupSyncCompletion extends Completion {

    final NasAccessGroupSyncFlow flow;

    private final FlowTrigger trigger;

    NasAccessGroupSyncCompletion(final NasAccessGroupSyncFlow flow, AsyncBackup parentBackup, AsyncBackup[] bottomBackups, final FlowTrigger trigger) {
        super(parentBackup, bottomBackups);
        this.flow = flow;
        this.trigger = trigger;
    }

    @Override
    public void success() {
        // Calling next starts the NAS file system step.
        trigger.next();
    }

    @Override
    public void fail(ErrorCode errorCode) {
        // A failure here means the file system and identity zone steps never start.
        trigger.fail(errorCode);
    }
}
