/*
 * Handles the reply to the remote create request that $27 sends. run applies thread-context
 * advice, then passes [this, reply] to async-backup around advice for run_aroundBody0. On success
 * the local record gets the account uuid and is persisted, and "flag" is set to "created" so that
 * $27.rollback removes the row again. On failure the flow fails with the reply's error, no row is
 * written and "flag" stays unset.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;

class AliyunNasBase$27$1 extends CloudBusCallBack
{
    final AliyunNasBase$27 flow;
    private final AliyunNasAccessGroupVO vo;
    private final String accountUuid;
    private final Map data;
    private final FlowTrigger trigger;

    AliyunNasBase$27$1(final AliyunNasBase$27 flow, final AsyncBackup context, final AsyncBackup[] contexts, final AliyunNasAccessGroupVO vo, final String accountUuid, final Map data, final FlowTrigger trigger) {
        super( context, contexts);
        this.flow = flow;
        this.vo = vo;
        this.accountUuid = accountUuid;
        this.data = data;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void run(final MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = reply;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new AliyunNasBase$27$1$AjcClosure1(args));
    }

    static final void run_aroundBody0(AliyunNasBase$27$1 callback, MessageReply reply) {
        if (reply.isSuccess()) {
            // The account uuid is set before persisting, so the stored row carries its account.
            callback.vo.setAccountUuid(callback.accountUuid);
            callback.flow.base.dbf.persistAndRefresh(callback.vo);
            // The flag is set only after the row is persisted, so rollback never removes a row
            // that was not written.
            callback.data.put("flag", "created");
            callback.trigger.next();
        } else {
            callback.trigger.fail(reply.getError());
        }
    }
}
