/*
 * Handles the reply to a CheckMountDomainMsg inside a workflow step. An active mount domain moves
 * the flow to its next step. An inactive one fails the flow with a timeout message and marks the
 * shared data map. An error reply fails the flow with that reply's own error.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.fenlario.core.Platform;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.host.CheckMountDomainMsg;
import org.fenlario.header.host.CheckMountDomainReply;
import org.fenlario.header.message.MessageReply;

class AliyunNasMountTargetBase$6$1 extends CloudBusCallBack {
    final AliyunNasMountTargetBase$6 outer;
    final FlowTrigger val$trigger;
    final CheckMountDomainMsg val$msg;
    final Map val$data;

    AliyunNasMountTargetBase$6$1(AliyunNasMountTargetBase$6 outer, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger trigger, CheckMountDomainMsg msg, Map data) {
        super(backup, backups);
        this.outer = outer;
        this.val$trigger = trigger;
        this.val$msg = msg;
        this.val$data = data;
    }

    public void run(MessageReply reply) {
        if (reply.isSuccess()) {
            if (((CheckMountDomainReply) reply.castReply()).getActive()) {
                this.val$trigger.next();
                return;
            }
            // The message's wait value goes into the error text, so a wait of 5000 reads "after
            // 5000 milliseconds".
            this.val$trigger.fail(Platform.operr("mount domain not valid after %d milliseconds, delete it...", Long.valueOf(this.val$msg.getWait())));
            // The timeout flag lands in the flow's shared data map, where later handlers of the
            // same flow can read it; it is written after fail is called.
            this.val$data.put("timeout", Boolean.valueOf(true));
            return;
        }
        this.val$trigger.fail(reply.getError());
    }
}
