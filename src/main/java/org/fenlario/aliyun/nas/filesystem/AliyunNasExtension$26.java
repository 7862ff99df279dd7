/*
 * Handles the reply to a request for one access group's rules. On success, the outer extension's
 * syncRule reconciles the returned rules, and any rule ids it marks for deletion are handed on. On
 * failure, the captured completion fails with the reply's error. Each call to run first gets
 * SetThreadContextAspect's before advice and then goes through AsyncBackupAspect's around advice,
 * which receives an AliyunNasExtension$26$AjcClosure1 built over this callback and the reply.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.List;
import java.util.Map;

import org.fenlario.aliyun.nas.message.GetAliyunNasAccessRuleReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.identity.SessionInventory;
import org.fenlario.header.message.MessageReply;

class AliyunNasExtension$26 extends CloudBusCallBack {
    final AliyunNasExtension this$0;
    private final AliyunNasAccessGroupInventory val$inv;
    private final SessionInventory val$session;
    private final Completion val$completion;

    /**
     * $callee and $reserves go to CloudBusCallBack. The thread-context aspect's after advice runs
     * last, after the outer object and all three captured values are set.
     */
    AliyunNasExtension$26(AliyunNasExtension this$0, AsyncBackup $callee, AsyncBackup[] $reserves, AliyunNasAccessGroupInventory aliyunNasAccessGroupInventory, SessionInventory sessionInventory, Completion completion) {
        super($callee, $reserves);
        this.this$0 = this$0;
        this.val$inv = aliyunNasAccessGroupInventory;
        this.val$session = sessionInventory;
        this.val$completion = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void run(MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // The array carries this callback in slot 0 and the reply in slot 1 into the around
        // advice.
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = reply;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AliyunNasExtension$26$AjcClosure1(args));
    }

    static final void run_aroundBody0(AliyunNasExtension$26 callback, MessageReply reply) {
        if (reply.isSuccess()) {
            // syncRule gets the parsed reply, the group's UUID and the session's account UUID, and
            // returns a Map of which only one entry is read here.
            Map result = callback.this$0.syncRule((GetAliyunNasAccessRuleReply) reply.castReply(), callback.val$inv.getUuid(), callback.val$session.getAccountUuid());
            // rules that have to be removed are listed under the "del" key
            List deleteRuleIds = (List) result.get("del");
            // A missing or empty list, for example "del" mapped to [], finishes at once with
            // success. A list such as ["r1","r2"] takes the deletion path, and this method then
            // leaves the completion to the new callback.
            if (deleteRuleIds == null || deleteRuleIds.size() <= 0) {
                callback.val$completion.success();
                return;
            }
            // The same completion fills both slots on either side of the empty AsyncBackup array
            // in the AliyunNasExtension$26$1 constructor.
            AliyunNasExtension.access$10(callback.this$0, deleteRuleIds, new AliyunNasExtension$26$1(callback, callback.val$completion, new AsyncBackup[0], callback.val$completion));
            return;
        }
        // Reached only when reply.isSuccess() is false; the reply's own error is passed to fail.
        callback.val$completion.fail(reply.getError());
    }
}
