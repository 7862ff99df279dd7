/*
 * Callback for the remote access-group lookup inside a flow. On success it copies network type and
 * description from the matching reply entry onto the vo. It then updates the stored row, or stores
 * the vo as a new row under the account uuid, and advances the flow trigger. A failed reply fails
 * the trigger with its error and saves nothing. Persisting a new row sets the outer flow's insert
 * flag, which that flow's rollback reads to delete the row.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.aliyun.nas.message.GetAliyunNasAccessGroupReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;

class AliyunNasBase$12$1 extends CloudBusCallBack {
    final AliyunNasBase$12 outer;
    private final AliyunNasAccessGroupVO vo;
    /**
     * Chooses update over insert; supplied by the flow that builds this callback.
     */
    private final boolean existed;
    private final String accountUuid;
    private final FlowTrigger trigger;

    public void run(MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = reply;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new AliyunNasBase$12$1$AjcClosure1(args));
    }

    // Body of run(), invoked through the around advice's closure
    static final void run_aroundBody0(AliyunNasBase$12$1 callback, MessageReply reply) {
        if (reply.isSuccess()) {
            GetAliyunNasAccessGroupReply r = reply.castReply();
            final AliyunNasAccessGroupVO vo = callback.vo;
            // Network type and description are taken only from the entry whose name matches the vo.
            r.getPropertyList().forEach(p -> {
                // If several entries share the name, the last one's values win. If none match,
                // type and description keep their previous values.
                if (p.getName().equals(vo.getName())) {
                    // The reply's network type goes through the base's getType before it is
                    // stored.
                    vo.setType(callback.outer.base.getType(p.getNetworkType()));
                    vo.setDescription(p.getDescription());
                }
            });

            if (callback.existed) {
                callback.outer.base.dbf.updateAndRefresh(callback.vo);
            } else {
                callback.vo.setAccountUuid(callback.accountUuid);
                callback.outer.base.dbf.persistAndRefresh(callback.vo);
                // Set only after a successful persist, so rollback removes only a row this flow
                // created.
                callback.outer.insert = true;
            }

            // next() comes after the save, so later flow steps see the stored row.
            callback.trigger.next();
        } else {
            // No database write happens on this path, so insert stays false.
            callback.trigger.fail(reply.getError());
        }
    }

    AliyunNasBase$12$1(AliyunNasBase$12 outer, AsyncBackup backup, AsyncBackup[] backups, AliyunNasAccessGroupVO vo, boolean existed, String accountUuid, FlowTrigger trigger) {
        super(backup, backups);
        this.outer = outer;
        this.vo = vo;
        this.existed = existed;
        this.accountUuid = accountUuid;
        this.trigger = trigger;
        HasThreadContextAspect threadContextAspect = HasThreadContextAspect.aspectOf();
        threadContextAspect.ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }
}
