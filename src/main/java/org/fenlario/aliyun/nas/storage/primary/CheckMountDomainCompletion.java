/*
 * Finishes the mount update that starts when a mount domain is found inactive, and resumes the
 * owning flow chain.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

class CheckMountDomainCompletion extends Completion {
    final CheckMountDomainCallBack callBack;
    private final FlowTrigger trigger;

    CheckMountDomainCompletion(CheckMountDomainCallBack callBack, org.fenlario.header.core.AsyncBackup tag,
                               org.fenlario.header.core.AsyncBackup[] tags, FlowTrigger trigger) {
        super(tag, tags);
        this.callBack = callBack;
        this.trigger = trigger;
    }

    @Override
    public void success() {
        // Sets the flag on the shared flows object before moving on, so later steps see it; a
        // failed update leaves the flag unchanged.
        callBack.checkFlow.flows.timeout = true;
        trigger.next();
    }

    @Override
    public void fail(ErrorCode errorCode) {
        trigger.fail(errorCode);
    }
}
