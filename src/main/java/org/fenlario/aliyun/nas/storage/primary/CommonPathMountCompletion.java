/*
 * Passes the backend's common-path mount result into the flow chain: success moves to the next
 * flow, and failure fails the chain.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

class CommonPathMountCompletion extends Completion {
    final CommonPathMountFlow flow;
    private final FlowTrigger trigger;

    CommonPathMountCompletion(CommonPathMountFlow flow, org.fenlario.header.core.AsyncBackup tag,
                              org.fenlario.header.core.AsyncBackup[] tags, FlowTrigger trigger) {
        super(tag, tags);
        this.flow = flow;
        this.trigger = trigger;
    }

    @Override
    public void success() {
        trigger.next();
    }

    @Override
    public void fail(ErrorCode errorCode) {
        // The error is passed on unchanged, so the flow chain reports the backend's own error
        // code.
        trigger.fail(errorCode);
    }
}
