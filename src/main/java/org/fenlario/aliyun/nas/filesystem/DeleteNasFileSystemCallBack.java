/*
 * Handles the reply to a remote delete request. On success it removes the file system's local row
 * through the extension's database facade and lets the chain continue. A failed reply fails the
 * chain and leaves the row in place.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;

class DeleteNasFileSystemCallBack extends CloudBusCallBack {
    final DeleteNasFileSystemFlow flow;
    private final AliyunNasFileSystemInventory nas;
    private final FlowTrigger trigger;

    DeleteNasFileSystemCallBack(DeleteNasFileSystemFlow flow, AliyunNasFileSystemInventory nas, FlowTrigger trigger) {
        super(trigger);
        this.flow = flow;
        this.nas = nas;
        this.trigger = trigger;
    }

    @Override
    public void run(final MessageReply reply) {
        if (reply.isSuccess()) {
            flow.extension.dbf.removeByPrimaryKey(nas.getUuid(), AliyunNasFileSystemVO.class);
            trigger.next();
        } else {
            trigger.fail(reply.getError());
        }
    }
}
