/*
 * Handles the reply to the lookup sent by the check flow and records the result for the delete
 * flow that follows. On success it scans the returned properties for the inventory's file system
 * id and puts "existed" into the shared flow data, true on a match and false otherwise, then moves
 * the chain on. A failed reply fails the chain with its error.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.fenlario.aliyun.nas.message.AliyunNasFileSystemProperty;
import org.fenlario.aliyun.nas.message.GetAliyunNasFileSystemReply;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;

class CheckNasExistedCallBack extends CloudBusCallBack {
    final CheckNasExistedFlow flow;
    private final AliyunNasFileSystemInventory nas;
    private final Map data;
    private final FlowTrigger trigger;

    CheckNasExistedCallBack(CheckNasExistedFlow flow, AliyunNasFileSystemInventory nas, Map data, FlowTrigger trigger) {
        super(trigger);
        this.flow = flow;
        this.nas = nas;
        this.data = data;
        this.trigger = trigger;
    }

    @Override
    public void run(final MessageReply reply) {
        if (reply.isSuccess()) {
            GetAliyunNasFileSystemReply r = reply.castReply();
            // An empty property list counts as not existing, so the following delete is skipped.
            for (AliyunNasFileSystemProperty p: r.getPropertyList()) {
                if (p.getFileSystemId().equals(nas.getFileSystemId())) {
                    data.put("existed", true);
                    trigger.next();
                    return;
                }
            }

            data.put("existed", false);
            trigger.next();
        } else {
            trigger.fail(reply.getError());
        }
    }
}
