/*
 * Ends a volume flow by passing the volume inventory to the caller's completion once the flow
 * reports it is done.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowDoneHandler;
import org.fenlario.header.volume.VolumeInventory;

class VolumeFlowDoneHandler extends FlowDoneHandler {
    private final ReturnValueCompletion completion;
    final AliyunKvmBackend backend;
    final VolumeInventory volume;

    VolumeFlowDoneHandler(AliyunKvmBackend backend, AsyncBackup backup, AsyncBackup[] chain, ReturnValueCompletion completion, VolumeInventory volume) {
        super(backup, chain);
        this.backend = backend;
        this.completion = completion;
        this.volume = volume;
    }

    @Override
    public void handle(Map data) {
        // The flow data map is ignored. The volume returned is the object captured at
        // construction, so changes made to it during the flow, such as its install path, are
        // included.
        completion.success(volume);
    }
}
