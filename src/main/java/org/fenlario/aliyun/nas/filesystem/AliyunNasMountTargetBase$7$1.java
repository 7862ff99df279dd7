/*
 * Reply callback for the mount-target creation request. On success it copies the returned mount
 * domain onto the base's self record, marks it Active, sets the account uuid held by the outer
 * handler, and persists and refreshes the record through dbf. It then moves the flow on. On
 * failure it fails the flow with the reply's error.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.aliyun.nas.message.CreateNasMountTargetReply;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;

class AliyunNasMountTargetBase$7$1 extends CloudBusCallBack {
    final AliyunNasMountTargetBase$7 outer;
    final FlowTrigger val$trigger;

    AliyunNasMountTargetBase$7$1(AliyunNasMountTargetBase$7 outer, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger trigger) {
        super(backup, backups);
        this.outer = outer;
        this.val$trigger = trigger;
    }

    public void run(MessageReply reply) {
        if (reply.isSuccess()) {
            CreateNasMountTargetReply ret = reply.castReply();
            this.outer.base.self.setMountDomain(ret.getMountDomain());
            this.outer.base.self.setStatus(AliyunMountTargetStatus.Active);
            this.outer.base.self.setAccountUuid(this.outer.val$accountUuid);
            // The record is persisted before next(), so later flow steps work on the stored Active
            // record.
            this.outer.base.dbf.persistAndRefresh(this.outer.base.self);
            this.val$trigger.next();
            return;
        }
        this.val$trigger.fail(reply.getError());
    }
}
