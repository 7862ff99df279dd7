/*
 * Error handler of the re-init chain: when a step fails, it copies the error code onto the reply,
 * sends the reply to the original message and fails the completion with the same code. handle
 * restores the thread context, then hands a closure to the async-backup advice, and the closure
 * runs handle_aroundBody0. The data map passes through to the body but nothing there reads it.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.storage.primary.ReInitRootVolumeFromTemplateOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.ReInitRootVolumeFromTemplateOnPrimaryStorageReply;

class AliyunEbsPrimaryStorageBase$22$6 extends FlowErrorHandler {
    final AliyunEbsPrimaryStorageBase$22 this$1;
    private final ReInitRootVolumeFromTemplateOnPrimaryStorageReply sreply;
    private final ReInitRootVolumeFromTemplateOnPrimaryStorageMsg msg;
    private final Completion completion;

    /**
     * As with the done handler, the shared flow passes the completion both as backup and as
     * completion, so the two are one object.
     */
    AliyunEbsPrimaryStorageBase$22$6(AliyunEbsPrimaryStorageBase$22 this$1, AsyncBackup backup, AsyncBackup[] backups, ReInitRootVolumeFromTemplateOnPrimaryStorageReply sreply, ReInitRootVolumeFromTemplateOnPrimaryStorageMsg msg, Completion completion) {
        super(backup, backups);
        this.this$1 = this$1;
        this.sreply = sreply;
        this.msg = msg;
        this.completion = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // restores the thread context, then runs the body through the async-backup advice
    @Override
    public void handle(final ErrorCode errCode, final Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Three slots in a fixed order: handler, error code, data map; the closure reads the error
        // code from slot 1 and the map from slot 2.
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = errCode;
        args[2] = data;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this,
                new AliyunEbsPrimaryStorageBase$22$6$AjcClosure1(args));
    }

    static final void handle_aroundBody0(AliyunEbsPrimaryStorageBase$22$6 instance, ErrorCode errCode, Map data) {
        // The error goes on the reply before it is sent, so the requester receives the failure,
        // and the completion is then failed with that same code.
        instance.sreply.setError(errCode);
        instance.this$1.base.bus.reply(instance.msg, instance.sreply);
        instance.completion.fail(errCode);
    }


}
