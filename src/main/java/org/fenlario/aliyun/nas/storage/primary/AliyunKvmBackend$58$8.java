/*
 * Error handler of the share flow. When a step fails, it sets the error code on the reply and
 * sends the reply over the bus for the original message, so the requester gets an answer on
 * failure as well as on success. handle runs the thread-context before-advice, then hands the body
 * to the async-backup around-advice through a closure.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.storage.primary.CommitVolumeAsImageOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.CommitVolumeAsImageOnPrimaryStorageReply;

class AliyunKvmBackend$58$8 extends FlowErrorHandler {
    final AliyunKvmBackend$58 parent;
    private final CommitVolumeAsImageOnPrimaryStorageReply reply;
    private final CommitVolumeAsImageOnPrimaryStorageMsg msg;

    AliyunKvmBackend$58$8(AliyunKvmBackend$58 parent, AsyncBackup backup, AsyncBackup[] backups,
            CommitVolumeAsImageOnPrimaryStorageReply reply, CommitVolumeAsImageOnPrimaryStorageMsg msg) {
        super(backup, backups);
        this.parent = parent;
        this.reply = reply;
        this.msg = msg;
        // Runs the thread-context after-advice on the new instance as soon as it is built.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void handle(ErrorCode errCode, Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this,
                new AliyunKvmBackend$58$8$AjcClosure1(new Object[]{this, errCode, data}));
    }

    // body of handle(), run inside the async backup advice
    static final void handle_aroundBody0(AliyunKvmBackend$58$8 handler, ErrorCode errCode, Map data) {
        // None of the success fields are set here, only the error.
        handler.reply.setError(errCode);
        handler.parent.backend.bus.reply(handler.msg, handler.reply);
    }
}
