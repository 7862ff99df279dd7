/*
 * Done handler for the cleanup chain. Once both flow steps pass, it answers the original
 * delete-image-cache request with the reply object prepared by the caller, with no error set.
 * handle first installs the thread context, then runs the body inside the async-backup around
 * advice through a closure. The flow data map is not read.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowDoneHandler;
import org.fenlario.header.storage.primary.DeleteImageCacheOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DeleteImageCacheOnPrimaryStorageReply;

class AliyunNasPrimaryStorageBase$28$3 extends FlowDoneHandler {
    final AliyunNasPrimaryStorageBase$28 outer;
    private final DeleteImageCacheOnPrimaryStorageMsg msg;
    private final DeleteImageCacheOnPrimaryStorageReply sreply;

    AliyunNasPrimaryStorageBase$28$3(AliyunNasPrimaryStorageBase$28 outer, AsyncBackup backup,
            AsyncBackup[] backups, DeleteImageCacheOnPrimaryStorageMsg msg,
            DeleteImageCacheOnPrimaryStorageReply sreply) {
        super(backup, backups);
        this.outer = outer;
        this.msg = msg;
        this.sreply = sreply;
        // Registers the handler with the thread-context aspect after its fields are set.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void handle(Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
        // the body runs inside the async-backup advice
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this,
                new AliyunNasPrimaryStorageBase$28$3$AjcClosure1(new Object[]{this, data}));
    }

    static final void handle_aroundBody0(AliyunNasPrimaryStorageBase$28$3 self, Map data) {
        self.outer.base.bus.reply(self.msg, self.sreply);
    }
}
