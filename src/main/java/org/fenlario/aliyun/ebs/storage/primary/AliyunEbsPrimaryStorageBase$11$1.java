/*
 * Reply callback that fails the flow trigger with the reply's error. On success it sets the error
 * handler's s flag to true and continues the flow.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;

class AliyunEbsPrimaryStorageBase$11$1 extends CloudBusCallBack {
    final AliyunEbsPrimaryStorageBase$11 handler;
    final FlowTrigger trigger;

    AliyunEbsPrimaryStorageBase$11$1(AliyunEbsPrimaryStorageBase$11 errorHandler, AsyncBackup asyncBackup, AsyncBackup[] asyncBackups, FlowTrigger flowTrigger) {
        super(asyncBackup, asyncBackups);
        this.handler = errorHandler;
        this.trigger = flowTrigger;
    }

    @java.lang.Override
    public void run(final MessageReply reply) {
        if (!reply.isSuccess()) {
            trigger.fail(reply.getError());
            return;
        }
        // s is set before next, so it is already true when the flow continues.
        handler.s = true;
        trigger.next();
    }
}
