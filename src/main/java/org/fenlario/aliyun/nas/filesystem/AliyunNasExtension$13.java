/*
 * Handles the reply to a mount-target query for one NAS file system. On success it reconciles the
 * reported mount targets with local records and removes any that must go before it signals the
 * caller's completion. run only applies thread context and defers to AsyncBackupAspect, which
 * reaches run_aroundBody0 through AjcClosure1 with the reply in slot 1. Every branch ends in the
 * completion, either directly or through AliyunNasExtension$13$1.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.List;
import java.util.Map;

import org.fenlario.aliyun.nas.message.GetAliyunNasMountTargetReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.identity.SessionInventory;
import org.fenlario.header.message.MessageReply;

class AliyunNasExtension$13 extends CloudBusCallBack {

    final AliyunNasExtension outer;
    /**
     * The file system whose UUID is passed to syncNasMount.
     */
    private final AliyunNasFileSystemInventory inv;
    /**
     * This session supplies the account UUID that syncNasMount receives.
     */
    private final SessionInventory session;
    private final Completion completion;

    AliyunNasExtension$13(AliyunNasExtension extension,
                          AsyncBackup backup,
                          AsyncBackup[] backups,
                          AliyunNasFileSystemInventory inventory,
                          SessionInventory session,
                          Completion completion) {
        super(backup, backups);
        this.outer = extension;
        this.inv = inventory;
        this.session = session;
        this.completion = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void run(MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = this;
        // The reply must stay in slot 1, because AjcClosure1 reads it from there.
        os[1] = reply;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new AliyunNasExtension$13$AjcClosure1(os));
    }

    // syncs the mount targets and deletes the ones no longer present
    static final void run_aroundBody0(AliyunNasExtension$13 self, MessageReply reply) {
        // On a failed reply nothing is synced, and the reply's error goes straight to the
        // completion.
        if (reply.isSuccess()) {
            GetAliyunNasMountTargetReply gReply = reply.castReply();
            Map ret = self.outer.syncNasMount(gReply, self.inv.getUuid(), self.session.getAccountUuid());
            // Only the del entry of syncNasMount's result is used here, and any other keys are
            // ignored.
            List delList = (List) ret.get("del");
            // A null or empty del list means there is nothing to remove, so success is reported at
            // once. A list of two entries, for example, goes instead to access$5 with a forwarding
            // completion.
            if (delList != null && delList.size() > 0) {
                AliyunNasExtension.access$5(self.outer, delList,
                        new AliyunNasExtension$13$1(self, self.completion, new AsyncBackup[0], self.completion));
            } else {
                self.completion.success();
            }
        } else {
            self.completion.fail(reply.getError());
        }
    }
}
