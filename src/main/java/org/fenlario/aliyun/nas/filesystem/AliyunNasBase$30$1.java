/*
 * Handles the reply listing access group properties inside a workflow step. It looks for the
 * property whose name equals the outer handler's group record, copies its description and mapped
 * network type onto that record, and stores the property in the flow data under "group". It then
 * advances the trigger; a failed reply fails the trigger instead.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.List;
import java.util.Map;

import org.fenlario.aliyun.nas.message.AliyunNasAccessGroupProperty;
import org.fenlario.aliyun.nas.message.GetAliyunNasAccessGroupReply;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;

class AliyunNasBase$30$1 extends CloudBusCallBack {

    AliyunNasBase$30$1(AliyunNasBase$30 outer, AsyncBackup backup, org.fenlario.header.core.AsyncBackup[] tasks, Map data1, FlowTrigger trigger1) {
        super(backup, tasks);
        this.outer = outer;
        this.data = data1;
        this.trigger = trigger1;
    }

    final AliyunNasBase$30 outer;

    final Map data;

    final FlowTrigger trigger;

    @Override
    public void run(MessageReply reply) {
        if (reply.isSuccess()) {
            GetAliyunNasAccessGroupReply r = reply.castReply();

            List<AliyunNasAccessGroupProperty> propertyList = r.getPropertyList();
            AliyunNasAccessGroupVO vo = outer.vo;

            // With several matches the last one wins; with none, the record stays unchanged and no
            // "group" entry is added, yet the flow still moves on.
            propertyList.forEach(p -> {
                if (p.getName().equals(vo.getName())) {
                    vo.setDescription(p.getDescription());
                    vo.setType(outer.nasBase.getType(p.getNetworkType()));

                    data.put("group", p);
                }
            });

            trigger.next();
        } else {
            trigger.fail(reply.getError());
        }
    }
}
