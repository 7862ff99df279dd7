/*
 * Error handler for the cleanup chain, reached when the host lookup or the per-host deletes fail.
 * It sets the failing error on the prepared reply and sends it back for the original request. Like
 * the done handler, handle installs the thread context and then runs the body inside the
 * async-backup around advice through a closure.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.storage.primary.DeleteImageCacheOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DeleteImageCacheOnPrimaryStorageReply;

class AliyunNasPrimaryStorageBase$28$4 extends FlowErrorHandler {
    final AliyunNasPrimaryStorageBase$28 outer;
    private final DeleteImageCacheOnPrimaryStorageReply sreply;
    private final DeleteImageCacheOnPrimaryStorageMsg msg;

    AliyunNasPrimaryStorageBase$28$4(AliyunNasPrimaryStorageBase$28 outer, AsyncBackup backup,
            AsyncBackup[] backups, DeleteImageCacheOnPrimaryStorageReply sreply,
            DeleteImageCacheOnPrimaryStorageMsg msg) {
        super(backup, backups);
        this.outer = outer;
        this.sreply = sreply;
        this.msg = msg;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void handle(ErrorCode errCode, Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
        // the body runs inside the async-backup advice
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this,
                new AliyunNasPrimaryStorageBase$28$4$AjcClosure1(new Object[]{this, errCode, data}));
    }

    static final void handle_aroundBody0(AliyunNasPrimaryStorageBase$28$4 self, ErrorCode errCode, Map data) {
        // The error is set first so the sent reply carries it. For example, when no usable host is
        // found, the "cannot find a host to cleanup image cache." error arrives here.
        self.sreply.setError(errCode);
        self.outer.base.bus.reply(self.msg, self.sreply);
    }
}
