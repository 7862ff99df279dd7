/*
 * Bus callback that handles the reply to an Aliyun NAS access group query. On success it has the
 * outer extension sync the returned groups for the stored dcUuid and the session's account, which
 * yields a map with "del" and "all" lists. If there are groups to delete, they are removed first
 * and the full list is returned afterwards through the ReturnValueCompletion; otherwise the full
 * list is returned at once. A failed reply passes its error straight to the completion.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.List;
import java.util.Map;

import org.fenlario.aliyun.nas.message.GetAliyunNasAccessGroupReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.identity.SessionInventory;
import org.fenlario.header.message.MessageReply;

class AliyunNasExtension$19 extends CloudBusCallBack {
    final AliyunNasExtension outer;
    AliyunNasExtension$19(AliyunNasExtension aliyunNasExtension, AsyncBackup $super, AsyncBackup[] handlers, String str, SessionInventory sessionInventory, ReturnValueCompletion completion) {
        super($super, handlers);
        this.outer = aliyunNasExtension;
        this.dcUuid = str;
        this.session = sessionInventory;
        this.completion = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    private final String dcUuid;
    private final SessionInventory session;
    private final ReturnValueCompletion completion;

    // the actual body runs in run_aroundBody0, wrapped by the async backup advice
    public void run(MessageReply reply1) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AliyunNasExtension$19$AjcClosure1(new Object[]{this, reply1}));
    }

    static final void run_aroundBody0(AliyunNasExtension$19 self, MessageReply reply1) {
        if (reply1.isSuccess()) {
            GetAliyunNasAccessGroupReply reply = reply1.castReply();

            Map result = self.outer.syncNasAccessGroup(reply, self.dcUuid, self.session.getAccountUuid());
            List delList = (List)result.get("del");
            List allList = (List)result.get("all");
            // Example: a del list of two groups goes to access$7, and the caller's completion
            // waits for that step. A null or empty del list skips deletion and succeeds
            // immediately with allList, which is null if the map has no "all" key.
            if (delList != null && delList.size() > 0){
                AliyunNasExtension.access$7(self.outer, delList, new AliyunNasExtension$19$1(self, self.completion, new AsyncBackup[0], self.completion, allList));
            }else{
                self.completion.success(allList);
            }
        } else {
            // The sync is skipped entirely on failure, so no groups are read or deleted.
            self.completion.fail(reply1.getError());
        }
    }
}
