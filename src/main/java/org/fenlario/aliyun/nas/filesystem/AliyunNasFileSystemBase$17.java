/*
 * Bus callback for the create reply. On success it records the returned file system id and the
 * captured account on the base's entity, persists it, then reports success to the stored
 * completion. On failure it passes the reply's error on unchanged. run applies the thread-context
 * advice and routes the reply through the async-backup advice to run_aroundBody0.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.aliyun.nas.message.CreateAliyunNasFileSystemReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.message.MessageReply;

class AliyunNasFileSystemBase$17 extends CloudBusCallBack {
    final AliyunNasFileSystemBase base;
    private final String accountUuid;
    private final Completion completion;

    AliyunNasFileSystemBase$17(AliyunNasFileSystemBase base, AsyncBackup backup, AsyncBackup[] backups,
            String accountUuid, Completion completion) {
        super(backup, backups);
        this.base = base;
        this.accountUuid = accountUuid;
        this.completion = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void run(MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        Object[] args = new Object[]{this, reply};
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new AliyunNasFileSystemBase$17$AjcClosure1(args));
    }

    static final void run_aroundBody0(AliyunNasFileSystemBase$17 callback, MessageReply reply) {
        if (reply.isSuccess()) {
            // The reply is cast to the create reply type only on the success branch; a failed
            // reply is read just for its error.
            CreateAliyunNasFileSystemReply reply1 = reply.castReply();
            callback.base.self.setFileSystemId(reply1.getFileSystemId());
            callback.base.self.setAccountUuid(callback.accountUuid);
            // The entity is persisted and refreshed before completion.success, so anything the
            // completion reads from the base sees the stored entity.
            callback.base.dbf.persistAndRefresh(callback.base.self);
            callback.completion.success();
        } else {
            callback.completion.fail(reply.getError());
        }
    }
}
