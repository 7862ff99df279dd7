/*
 * Handles the backup storage's reply to an image-size sync request. On failure it fails the
 * workflow step with the reply's error. On success it copies the size and actual size into the
 * shared template reply and moves the workflow to its next step. run applies the thread-context
 * before-advice and hands a closure to AsyncBackupAspect, which ends in runBody.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.aliyun.ebs.storage.message.CreateTemplateFromSnapshotReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.storage.backup.SyncImageSizeOnBackupStorageReply;

class SyncImageSizeCallBack extends CloudBusCallBack {
    final SyncImageSizeFlow parent;
    private final FlowTrigger trigger;
    private final CreateTemplateFromSnapshotReply sreply;

    SyncImageSizeCallBack(SyncImageSizeFlow o, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger trigger, CreateTemplateFromSnapshotReply sreply) {
        super(backup, backups);
        this.parent = o;
        this.trigger = trigger;
        this.sreply = sreply;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void run(MessageReply msgReply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new SyncImageSizeCallBackAjcClosure1(new Object[]{this, msgReply}));
    }

    static final void runBody(SyncImageSizeCallBack ajc$target, MessageReply msgReply) {
        if (!msgReply.isSuccess()) {
            ajc$target.trigger.fail(msgReply.getError());
        } else {
            // castReply is reached only after isSuccess, so at this point the reply is expected to
            // be a SyncImageSizeOnBackupStorageReply.
            SyncImageSizeOnBackupStorageReply sr = msgReply.castReply();
            ajc$target.sreply.setSize(sr.getSize());
            ajc$target.sreply.setActualSize(sr.getActualSize());
            // next is called only after both sizes are set, so the reply sent by the done handler
            // carries them.
            ajc$target.trigger.next();
        }
    }
}
