/*
 * Ends a failed template-from-snapshot workflow. It puts the error code on the shared reply and
 * answers the original message through the primary storage's bus. handle runs the thread-context
 * before-advice, then passes a closure to the AsyncBackupAspect around advice; the closure holds
 * this handler, the error code and the data map, and it reaches handleBody.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.aliyun.ebs.storage.message.CreateTemplateFromSnapshotMsg;
import org.fenlario.aliyun.ebs.storage.message.CreateTemplateFromSnapshotReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;

class CreateTemplateErrorHandler extends FlowErrorHandler {
    final CreateTemplateFromSnapshotFlow parent;
    private final CreateTemplateFromSnapshotReply sreply;
    private final CreateTemplateFromSnapshotMsg msg;

    CreateTemplateErrorHandler(CreateTemplateFromSnapshotFlow o, AsyncBackup backup, AsyncBackup[] backups, CreateTemplateFromSnapshotReply sreply, CreateTemplateFromSnapshotMsg msg) {
        super(backup, backups);
        this.parent = o;
        this.sreply = sreply;
        this.msg = msg;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void handle(ErrorCode errCode, Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this, new CreateTemplateErrorHandlerAjcClosure1(new Object[]{this, errCode, data}));
    }

    /**
     * Unlike the done handler, this path copies neither the install path nor the OSS key into the
     * reply; only the error is added before the reply is sent.
     */
    static final void handleBody(CreateTemplateErrorHandler ajc$target, ErrorCode errCode, Map data) {
        ajc$target.sreply.setError(errCode);
        ajc$target.parent.primaryStorage.bus.reply(ajc$target.msg, ajc$target.sreply);
    }
}
