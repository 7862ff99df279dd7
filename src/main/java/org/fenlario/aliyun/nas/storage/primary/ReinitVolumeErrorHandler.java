/*
 * Runs when any step of the reinit workflow fails. It hands the error code on to the caller's
 * completion unchanged.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;

class ReinitVolumeErrorHandler extends FlowErrorHandler {
    private final ReturnValueCompletion completion;

    final ReinitVolumeShareFlow flow;

    ReinitVolumeErrorHandler(ReinitVolumeShareFlow flow, ReturnValueCompletion completion) {
        super(completion);
        this.flow = flow;
        this.completion = completion;
    }

    @Override
    public void handle(ErrorCode errCode, Map data) {
        completion.fail(errCode);
    }
}
