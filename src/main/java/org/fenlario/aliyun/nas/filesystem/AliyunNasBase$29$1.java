/*
 * Reply callback that, on success, sets "flag" to "created" in the flow data and advances the
 * trigger; on failure it fails the flow with the reply's error. Unlike the other callbacks here,
 * it applies no thread-context or async-backup advice.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;

class AliyunNasBase$29$1 extends CloudBusCallBack
{

    final Map data;
    final FlowTrigger trigger;
    final AliyunNasBase$29 handler;

    AliyunNasBase$29$1(final AliyunNasBase$29 handler, final AsyncBackup $anonymous0, final AsyncBackup[] $anonymous1, final Map data, final FlowTrigger trigger) {
        super( $anonymous0, $anonymous1);
        this.handler = handler;
        this.data = data;
        this.trigger = trigger;
    }

    public void run(final MessageReply reply) {
        if (reply.isSuccess()) {
            this.data.put("flag", "created");
            this.trigger.next();
        } else {
            this.trigger.fail(reply.getError());
        }
    }
}
