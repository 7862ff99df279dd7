/*
 * Reply callback used while rolling back: whether the reply succeeded or failed, it calls rollback
 * on the captured FlowRollback so the rollback keeps going.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.message.MessageReply;

class AliyunNasMountTargetBase$7$2 extends CloudBusCallBack {
    final AliyunNasMountTargetBase$7 outer;
    /**
     * Named val$trigger, but it holds the FlowRollback passed to the constructor.
     */
    final FlowRollback val$trigger;

    AliyunNasMountTargetBase$7$2(AliyunNasMountTargetBase$7 outer, AsyncBackup backup, AsyncBackup[] backups, FlowRollback rollback) {
        super(backup, backups);
        this.outer = outer;
        this.val$trigger = rollback;
    }

    public void run(MessageReply reply) {
        this.val$trigger.rollback();
    }
}
