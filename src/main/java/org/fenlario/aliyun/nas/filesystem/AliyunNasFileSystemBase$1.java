/*
 * Callback for a remote file-system lookup. When the bus reply arrives, it copies either the
 * property list or the error into a prepared API reply, then sends that reply back for the
 * original API message. The real work is in run_aroundBody0. run only applies the thread-context
 * before advice, then hands the body to AsyncBackupAspect's around advice through AjcClosure1.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.aliyun.nas.message.APIGetAliyunNasFileSystemRemoteMsg;
import org.fenlario.aliyun.nas.message.APIGetAliyunNasFileSystemRemoteReply;
import org.fenlario.aliyun.nas.message.GetAliyunNasFileSystemReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.message.MessageReply;

class AliyunNasFileSystemBase$1 extends CloudBusCallBack {
    final AliyunNasFileSystemBase base;
    private final APIGetAliyunNasFileSystemRemoteReply areply;
    private final APIGetAliyunNasFileSystemRemoteMsg msg;

    AliyunNasFileSystemBase$1(AliyunNasFileSystemBase base, AsyncBackup backup, AsyncBackup[] backups, APIGetAliyunNasFileSystemRemoteReply areply, APIGetAliyunNasFileSystemRemoteMsg msg) {
        super(backup, backups);
        this.base = base;
        this.areply = areply;
        this.msg = msg;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void run(MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        // The closure packs this at index 0 and the reply at index 1, which are the positions
        // AjcClosure1 reads back.
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AliyunNasFileSystemBase$1$AjcClosure1(new Object[]{this, reply}));
    }

    static final void run_aroundBody0(AliyunNasFileSystemBase$1 callback, MessageReply reply) {
        if (reply.isSuccess()) {
            // A successful reply is cast to GetAliyunNasFileSystemReply, so a success of any other
            // type would throw ClassCastException here.
            callback.areply.setInventories(((GetAliyunNasFileSystemReply) reply.castReply()).getPropertyList());
        } else {
            callback.areply.setError(reply.getError());
        }
        // This runs after either branch, so the API message gets its reply on success and on
        // failure alike.
        callback.base.bus.reply(callback.msg, callback.areply);
    }
}
