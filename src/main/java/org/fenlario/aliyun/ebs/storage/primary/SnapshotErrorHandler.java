/*
 * Ends a take-snapshot request when any flow fails. runBody puts the flow error on the reply,
 * answers the original message over the bus, and then fails the completion with the same error, so
 * the requester and the caller both receive that one error. The data map is unused. handle reaches
 * the body through SnapshotErrorHandlerAjcClosure1.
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
import org.fenlario.header.storage.primary.TakeSnapshotMsg;
import org.fenlario.header.storage.primary.TakeSnapshotReply;

class SnapshotErrorHandler extends FlowErrorHandler {
    private final TakeSnapshotReply reply;
    private final TakeSnapshotMsg msg;
    private final Completion completion;
    @Override
    public void handle(ErrorCode errCode, Map data) {
        // the body runs through the thread-context and async-backup aspects
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this,
                new SnapshotErrorHandlerAjcClosure1(new Object[]{this, errCode, data}));
    }

    static void runBody(SnapshotErrorHandler handler, ErrorCode errCode, Map data) {
        // The reply carries the chain's error unchanged, such as a timeout error from
        // WaitSnapshotCallBack.
        handler.reply.setError(errCode);
        handler.owner.base.bus.reply(handler.msg, handler.reply);
        // The completion is failed only after the message has been answered, mirroring the order
        // used in SnapshotDoneHandler.
        handler.completion.fail(errCode);
    }

    SnapshotErrorHandler(AliyunEbsPrimaryStorageBase$38 o, AsyncBackup backup, AsyncBackup[] backups, TakeSnapshotReply r, TakeSnapshotMsg m, Completion c) {
        super(backup, backups);
        owner = o;
        reply = r;
        msg = m;
        completion = c;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    /**
     * Shared with the flows; here only its bus is used to send the reply.
     */
    final AliyunEbsPrimaryStorageBase$38 owner;
}
