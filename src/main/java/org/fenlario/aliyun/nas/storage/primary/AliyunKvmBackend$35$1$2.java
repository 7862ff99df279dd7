/*
 * Done handler for the create-empty-volume flow: it reads the volume that the step stored under
 * "volume", reports it to the caller's completion and then advances the sync task chain. handle
 * runs the thread context before-advice, then hands the async backup aspect a closure that calls
 * handle_aroundBody0.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowDoneHandler;
import org.fenlario.header.volume.VolumeInventory;

class AliyunKvmBackend$35$1$2 extends FlowDoneHandler {
    final AliyunKvmBackend$35$1 parent;
    private final ReturnValueCompletion completion;
    private final SyncTaskChain taskChain;

    AliyunKvmBackend$35$1$2(AliyunKvmBackend$35$1 parent, AsyncBackup asyncBackup, AsyncBackup[] asyncBackupArr, ReturnValueCompletion returnValueCompletion, SyncTaskChain syncTaskChain) {
        super(asyncBackup, asyncBackupArr);
        this.parent = parent;
        this.completion = returnValueCompletion;
        this.taskChain = syncTaskChain;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void handle(Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
        // the aspect runs handle_aroundBody0 through the closure
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this, new AliyunKvmBackend$35$1$2$AjcClosure1(new Object[]{this, data}));
    }

    static final void handle_aroundBody0(AliyunKvmBackend$35$1$2 ajc$this, Map data) {
        // The cast expects the VolumeInventory the create step put here; a missing key would pass
        // null to success.
        VolumeInventory v = (VolumeInventory) data.get("volume");
        ajc$this.completion.success(v);
        // The chain advances only after the caller's completion has been called.
        ajc$this.taskChain.next();
    }
}
