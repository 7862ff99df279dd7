/*
 * Finishes one remote mount-target deletion by dropping the matching local row only after Aliyun
 * reports success.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;

class DeleteMountTargetCallBack extends CloudBusCallBack {

    final DeleteMountTargetFlow flow;
    private final AliyunNasMountTargetInventory mount;
    private final FlowTrigger trigger;

    DeleteMountTargetCallBack(DeleteMountTargetFlow flow,
                              AsyncBackup __asyncBackup,
                              AsyncBackup[] __backups,
                              AliyunNasMountTargetInventory mount,
                              FlowTrigger trigger) {
        super(__asyncBackup, __backups);
        this.flow = flow;
        this.mount = mount;
        this.trigger = trigger;
    }

    @Override
    public void run(MessageReply reply) {
        if(reply.isSuccess()){
            // On failure the local row stays, so the mount target remains recorded while it may
            // still exist remotely.
            flow.extension.dbf.removeByPrimaryKey(mount.getUuid(), AliyunNasMountTargetVO.class);
            trigger.next();
        }else{
            trigger.fail(reply.getError());
        }
    }
}
