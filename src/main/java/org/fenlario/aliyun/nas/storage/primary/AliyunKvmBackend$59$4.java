/*
 * Done handler of the resize flow that answers the caller with a successful reply. handle sets
 * thread context, then runs the body inside AsyncBackupAspect around advice through AjcClosure1,
 * which calls handle_aroundBody0. That body puts the volume inventory on the reply and passes the
 * reply to the completion. The data map is carried through but never read.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowDoneHandler;
import org.fenlario.header.storage.primary.ResizeVolumeOnPrimaryStorageReply;
import org.fenlario.header.volume.VolumeInventory;

class AliyunKvmBackend$59$4 extends FlowDoneHandler {
    final AliyunKvmBackend$59 parent;
    private final ResizeVolumeOnPrimaryStorageReply reply;
    private final VolumeInventory volume;
    /**
     * Caller's completion; on this path it only ever receives success.
     */
    private final ReturnValueCompletion completion;

    AliyunKvmBackend$59$4(AliyunKvmBackend$59 parentFlow, AsyncBackup backup, AsyncBackup[] backups,
                          ResizeVolumeOnPrimaryStorageReply resizeReply, VolumeInventory inventory, ReturnValueCompletion valueCompletion) {
        super(backup, backups);
        this.parent = parentFlow;
        this.reply = resizeReply;
        this.volume = inventory;
        this.completion = valueCompletion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void handle(Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        // The data map must sit at index 1, because AjcClosure1 reads it back as state[1].
        args[1] = data;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this,
                new AliyunKvmBackend$59$4$AjcClosure1(args));
    }

    static final void handle_aroundBody0(AliyunKvmBackend$59$4 self, Map data) {
        // The volume is set before success so the caller receives a reply that already holds the
        // inventory; swapping the two lines would send the reply without it.
        self.reply.setVolume(self.volume);
        self.completion.success(self.reply);
    }
}
