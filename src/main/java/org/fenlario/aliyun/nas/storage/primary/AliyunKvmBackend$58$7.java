/*
 * Done handler of the share flow. When every step has succeeded, it fills the commit reply from
 * the parent's shared fields and sends it over the bus as the answer to the original message.
 * handle runs the thread-context before-advice, then passes a closure holding the handler and data
 * map to the async-backup around-advice, which runs the body.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowDoneHandler;
import org.fenlario.header.storage.primary.CommitVolumeAsImageOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.CommitVolumeAsImageOnPrimaryStorageReply;

class AliyunKvmBackend$58$7 extends FlowDoneHandler {
    final AliyunKvmBackend$58 parent;
    private final CommitVolumeAsImageOnPrimaryStorageReply reply;
    private final CommitVolumeAsImageOnPrimaryStorageMsg msg;

    AliyunKvmBackend$58$7(AliyunKvmBackend$58 parent, AsyncBackup backup, AsyncBackup[] backups,
            CommitVolumeAsImageOnPrimaryStorageReply reply, CommitVolumeAsImageOnPrimaryStorageMsg msg) {
        super(backup, backups);
        this.parent = parent;
        this.reply = reply;
        this.msg = msg;
        // Runs the thread-context after-advice on the new instance as soon as it is built.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void handle(Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this,
                new AliyunKvmBackend$58$7$AjcClosure1(new Object[]{this, data}));
    }

    // body of handle(), run inside the async backup advice
    static final void handle_aroundBody0(AliyunKvmBackend$58$7 handler, Map data) {
        // The install path is the one stored by the upload completion on success.
        handler.reply.setBackupStorageInstallPath(handler.parent.backupStorageInstallPath);
        // The format comes from the inventory in the parent's vsReply.
        handler.reply.setFormat(handler.parent.vsReply.getInventory().getFormat());
        // Size and actual size are copied from the parent's cvRsp.
        handler.reply.setSize(handler.parent.cvRsp.size);
        handler.reply.setActualSize(handler.parent.cvRsp.actualSize);
        // The reply is sent only after all four fields are set.
        handler.parent.backend.bus.reply(handler.msg, handler.reply);
    }
}
