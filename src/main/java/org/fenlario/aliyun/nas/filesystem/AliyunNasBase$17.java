/*
 * Callback that turns an inner access-group query reply into the prepared API reply areply. run
 * passes the incoming reply through thread-context and async-backup advice to run_aroundBody0.
 * That method fills areply from the incoming reply and sends areply back for the original message
 * over the outer base's bus.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.aliyun.nas.message.APIGetAliyunNasAccessGroupRemoteMsg;
import org.fenlario.aliyun.nas.message.APIGetAliyunNasAccessGroupRemoteReply;
import org.fenlario.aliyun.nas.message.GetAliyunNasAccessGroupReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.message.MessageReply;

class AliyunNasBase$17 extends CloudBusCallBack {
    final AliyunNasBase this$0;
    AliyunNasBase$17(AliyunNasBase outer, AsyncBackup backup, AsyncBackup[] $backups, APIGetAliyunNasAccessGroupRemoteReply areply, APIGetAliyunNasAccessGroupRemoteMsg msg) {
        super(backup, $backups);
        this.this$0 = outer;
        this.areply = areply;
        this.msg = msg;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    private final APIGetAliyunNasAccessGroupRemoteReply areply;
    private final APIGetAliyunNasAccessGroupRemoteMsg msg;

    @Override
    public void run(MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new AliyunNasBase$17$AjcClosure1(new Object[]{this, reply}));
    }

    static final void run_aroundBody0(AliyunNasBase$17 callback, MessageReply reply) {
        // On success the property list becomes the inventories. On failure only the error is
        // copied, so inventories stay unset.
        if (reply.isSuccess()) {
            GetAliyunNasAccessGroupReply r = reply.castReply();
            callback.areply.setInventories(r.getPropertyList());
        } else {
            callback.areply.setError(reply.getError());
        }
        // This runs on both branches, so each call of the callback answers msg once.
        callback.this$0.bus.reply(callback.msg, callback.areply);
    }

}
