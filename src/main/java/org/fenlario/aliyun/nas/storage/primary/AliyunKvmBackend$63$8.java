/*
 * Done handler of the template-creation flow that fills the shared reply and returns it through
 * the completion. handle applies the thread-context before-advice and then runs its body inside
 * the async-backup around advice via AjcClosure1. The body reads the source volume's format and
 * the parent's backupStorageInstallPath.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowDoneHandler;
import org.fenlario.header.storage.primary.CreateTemplateFromVolumeOnPrimaryStorageReply;
import org.fenlario.header.volume.VolumeInventory;

class AliyunKvmBackend$63$8 extends FlowDoneHandler {
    private final CreateTemplateFromVolumeOnPrimaryStorageReply reply;
    private final VolumeInventory volume;
    final AliyunKvmBackend$63 parent;
    private final ReturnValueCompletion completion;

    AliyunKvmBackend$63$8(AliyunKvmBackend$63 parent, AsyncBackup backup, AsyncBackup[] backups, CreateTemplateFromVolumeOnPrimaryStorageReply reply, VolumeInventory volume, ReturnValueCompletion completion) {
        super(backup, backups);
        this.parent = parent;
        this.reply = reply;
        this.volume = volume;
        this.completion = completion;
        // Thread-context after-advice runs once all four fields are assigned.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void handle(Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[]{this, data};
        // The data map is carried at state[1] so AjcClosure1 can pass it through, although the
        // body does not read it.
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this, new AliyunKvmBackend$63$8$AjcClosure1(args));
    }

    static final void handle_aroundBody0(AliyunKvmBackend$63$8 handler, Map data) {
        // The format is copied from the source volume, not from anything the steps produced.
        handler.reply.setFormat(handler.volume.getFormat());
        // Read from the parent when the handler runs, so a value set by an earlier step is picked
        // up; if no step set it, null is passed.
        handler.reply.setTemplateBackupStorageInstallPath(handler.parent.backupStorageInstallPath);
        handler.completion.success(handler.reply);
    }
}
