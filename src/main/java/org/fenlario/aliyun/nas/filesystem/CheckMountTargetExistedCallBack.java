/*
 * Interprets the reply to a mount-target lookup and records in the chain's shared data map whether
 * this mount target still exists remotely, so the delete flow that follows can decide whether to
 * call Aliyun at all.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.fenlario.aliyun.nas.message.AliyunNasMountTargetProperty;
import org.fenlario.aliyun.nas.message.GetAliyunNasMountTargetReply;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;

class CheckMountTargetExistedCallBack extends CloudBusCallBack {

    final CheckMountTargetExistedFlow flow;
    private final AliyunNasMountTargetInventory mount;
    private final Map data;
    private final FlowTrigger trigger;

    CheckMountTargetExistedCallBack(CheckMountTargetExistedFlow flow,
                                    AsyncBackup __asyncBackup,
                                    AsyncBackup[] __backups,
                                    AliyunNasMountTargetInventory mount,
                                    Map data,
                                    FlowTrigger trigger) {
        super(__asyncBackup, __backups);
        this.flow = flow;
        this.mount = mount;
        this.data = data;
        this.trigger = trigger;
    }

    @Override
    public void run(MessageReply reply) {
        if(reply.isSuccess()){
            GetAliyunNasMountTargetReply mreply = reply.castReply();
            for(AliyunNasMountTargetProperty p : mreply.getPropertyList()){
                // Matching is by mount domain, not uuid; with listed domains X and Y and a mount
                // domain of Y, the loop stores true at the second entry and returns before false
                // is written.
                if(p.getMountDomain().equals(mount.getMountDomain())){
                    data.put("existed", true);
                    trigger.next();
                    return;
                }
            }
            data.put("existed", false);
            trigger.next();
        }else{
            // A failed lookup fails this flow with the reply's error instead of recording any
            // flag.
            trigger.fail(reply.getError());
        }
    }
}
