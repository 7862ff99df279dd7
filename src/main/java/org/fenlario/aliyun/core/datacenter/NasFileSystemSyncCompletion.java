/*
 * Connects the NAS file system sync result back to the flow chain. Success advances the trigger
 * and fail passes the error code to it.
 */
package org.fenlario.aliyun.core.datacenter;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

class NasFileSystemSyncCompletion extends Completion {

    final NasFileSystemSyncFlow flow;

    private final FlowTrigger trigger;

    NasFileSystemSyncCompletion(final NasFileSystemSyncFlow flow, AsyncBackup parentBackup, AsyncBackup[] bottomBackups, final FlowTrigger trigger) {
        super(parentBackup, bottomBackups);
        this.flow = flow;
        this.trigger = trigger;
    }

    @Override
    public void success() {
        // Calling next starts the identity zone step.
        trigger.next();
    }

    @Override
    public void fail(ErrorCode errorCode) {
        // A failure here means the identity zone step never starts.
        trigger.fail(errorCode);
    }
}
