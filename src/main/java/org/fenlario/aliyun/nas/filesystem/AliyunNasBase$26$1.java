/*
 * Handles the reply to the describe-access-group request that $26 sends. run applies
 * thread-context advice, then passes [this, reply] to async-backup around advice, and
 * run_aroundBody0 does the work. On success it checks each returned group property against the
 * local record by name. A match copies the description and network type into the record and stores
 * the property under "group" in the flow data, where $27 and $28 read it. On failure the flow
 * fails with the reply's error.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.fenlario.aliyun.nas.message.AliyunNasAccessGroupProperty;
import org.fenlario.aliyun.nas.message.GetAliyunNasAccessGroupReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;

class AliyunNasBase$26$1 extends CloudBusCallBack
{
    final AliyunNasBase$26 flow;
    private final AliyunNasAccessGroupVO vo;
    private final Map data;
    private final FlowTrigger trigger;

    AliyunNasBase$26$1(final AliyunNasBase$26 flow, final AsyncBackup context, final AsyncBackup[] contexts, final AliyunNasAccessGroupVO vo, final Map data, final FlowTrigger trigger) {
        super( context, contexts);
        this.flow = flow;
        this.vo = vo;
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
                new AliyunNasBase$26$1$AjcClosure1(args));
    }

    // copies the remote group's settings into the local record when the names match
    private void updateFromProperty(AliyunNasAccessGroupVO vo, Map data, AliyunNasAccessGroupProperty p) {
        // The match uses case-sensitive String.equals. If several properties carry the same name,
        // the last one wins, both in the record and under "group". The record is only changed in
        // memory here, not persisted.
        if (p.getName().equals(vo.getName())) {
            vo.setDescription(p.getDescription());
            vo.setType(this.flow.base.getType(p.getNetworkType()));
            data.put("group", p);
        }
    }

    static final void run_aroundBody0(AliyunNasBase$26$1 callback, MessageReply reply) {
        if (reply.isSuccess()) {
            GetAliyunNasAccessGroupReply greply = reply.castReply();
            List propertyList = greply.getPropertyList();
            AliyunNasAccessGroupVO vo = callback.vo;
            Map data = callback.data;
            propertyList.forEach((Consumer<AliyunNasAccessGroupProperty>) p -> callback.updateFromProperty(vo, data, p));
            // The trigger advances even when nothing matched. "group" then stays unset, which $27
            // reads as a group that does not exist remotely.
            callback.trigger.next();
        } else {
            callback.trigger.fail(reply.getError());
        }
    }
}
