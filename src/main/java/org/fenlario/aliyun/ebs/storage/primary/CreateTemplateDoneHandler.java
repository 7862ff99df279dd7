/*
 * Completes a successful template-from-snapshot workflow. It copies the backup-storage install
 * path and the OSS file key from the shared CreateTemplateFromSnapshotFlow into the reply, then
 * answers the original message with it. handle first runs the thread-context before-advice, then
 * routes the body through AsyncBackupAspect by way of a closure that calls handleBody.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.aliyun.ebs.storage.message.CreateTemplateFromSnapshotMsg;
import org.fenlario.aliyun.ebs.storage.message.CreateTemplateFromSnapshotReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowDoneHandler;

class CreateTemplateDoneHandler extends FlowDoneHandler {
    final CreateTemplateFromSnapshotFlow parent;
    private final CreateTemplateFromSnapshotReply sreply;
    private final CreateTemplateFromSnapshotMsg msg;

    CreateTemplateDoneHandler(CreateTemplateFromSnapshotFlow o, AsyncBackup backup, AsyncBackup[] backups, CreateTemplateFromSnapshotReply sreply, CreateTemplateFromSnapshotMsg msg) {
        super(backup, backups);
        this.parent = o;
        this.sreply = sreply;
        this.msg = msg;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void handle(Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this, new CreateTemplateDoneHandlerAjcClosure1(new Object[]{this, data}));
    }

    /**
     * The parent's fields are read only at completion time, so this sees the values that earlier
     * steps left. The same reply object already holds the sizes that SyncImageSizeCallBack set.
     */
    static final void handleBody(CreateTemplateDoneHandler ajc$target, Map data) {
        ajc$target.sreply.setBsInstallPath(ajc$target.parent.bsInstallPath);
        ajc$target.sreply.setOssFileKey(ajc$target.parent.ossFileKey);
        // Answers through the primary storage's bus; the flow's data map is not used.
        ajc$target.parent.primaryStorage.bus.reply(ajc$target.msg, ajc$target.sreply);
    }
}
