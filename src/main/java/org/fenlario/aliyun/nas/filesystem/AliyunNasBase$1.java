/*
 * Cloud-bus callback that finishes an access-group description update once the reply arrives.
 * run() sets the thread context, then passes a closure to the async-backup around advice, which
 * leads to run_aroundBody0. On success the message's description is written to the vo, saved and
 * refreshed, and the refreshed inventory goes on the event. On failure the reply's error goes on
 * the event instead. Either way the event is published and the completion is told success.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.aliyun.nas.message.APIUpdateAliyunNasAccessGroupEvent;
import org.fenlario.aliyun.nas.message.APIUpdateAliyunNasAccessGroupMsg;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.message.MessageReply;

class AliyunNasBase$1 extends CloudBusCallBack {
    final AliyunNasBase base;
    private final AliyunNasAccessGroupVO vo;
    private final APIUpdateAliyunNasAccessGroupMsg msg;
    private final APIUpdateAliyunNasAccessGroupEvent evt;
    private final Completion completion;

    public void run(MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Index order matters: the closure reads the callback at index 0 and the reply at index 1.
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = reply;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new AliyunNasBase$1$AjcClosure1(args));
    }

    // Body of run(), invoked through the around advice's closure
    static final void run_aroundBody0(AliyunNasBase$1 callback, MessageReply reply) {
        if (reply.isSuccess()) {
            callback.vo.setDescription(callback.msg.getDescription());
            // The inventory comes from the refreshed copy, not the in-memory vo, so the event
            // shows what was stored.
            AliyunNasAccessGroupVO updated = callback.base.dbf.updateAndRefresh(callback.vo);

            callback.evt.setInventory((AliyunNasAccessGroupInventory) updated.toInventory());
            callback.base.bus.publish(callback.evt);
            callback.completion.success();
        } else {
            callback.evt.setError(reply.getError());
            callback.base.bus.publish(callback.evt);
            // Success is reported even when the reply failed; the error reaches callers only
            // through the published event.
            callback.completion.success();
        }
    }

    AliyunNasBase$1(AliyunNasBase base, AsyncBackup backup, AsyncBackup[] backups, AliyunNasAccessGroupVO vo, APIUpdateAliyunNasAccessGroupMsg msg, APIUpdateAliyunNasAccessGroupEvent evt, Completion completion) {
        super(backup, backups);
        this.base = base;
        this.vo = vo;
        this.msg = msg;
        this.evt = evt;
        this.completion = completion;
        // The thread-context aspect is called only after every field is assigned, as the last step
        // of construction.
        HasThreadContextAspect threadContextAspect = HasThreadContextAspect.aspectOf();
        threadContextAspect.ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }
}
