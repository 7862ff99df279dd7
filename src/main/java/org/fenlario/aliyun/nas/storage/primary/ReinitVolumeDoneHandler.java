/*
 * Runs when every step of the reinit workflow has succeeded. It passes the new volume path, which
 * ReinitVolumeCompletion placed in the workflow data, to the caller's completion as its result.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowDoneHandler;

class ReinitVolumeDoneHandler extends FlowDoneHandler {
    private final ReturnValueCompletion completion;

    final ReinitVolumeShareFlow flow;

    ReinitVolumeDoneHandler(ReinitVolumeShareFlow flow, ReturnValueCompletion completion) {
        super(completion);
        this.flow = flow;
        this.completion = completion;
    }

    @Override
    public void handle(Map data) {
        // The cast assumes ReinitVolumeCompletion stored a String under this key.
        String volumePath = (String) data.get("volumePath");
        completion.success(volumePath);
    }
}
