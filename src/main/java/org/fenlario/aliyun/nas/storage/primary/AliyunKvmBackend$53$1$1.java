/*
 * A bus callback for the volume size estimate. When the reply fails, it fails the flow trigger
 * with the reply's error and stops. When it succeeds, it stores the actual size in the enclosing
 * task's imageEstimateSize and calls trigger.next. The body runs after the thread-context advice
 * and inside the async-backup advice.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.volume.EstimateVolumeTemplateSizeReply;

class AliyunKvmBackend$53$1$1 extends CloudBusCallBack {
    // the body runs through the async-backup advice
    @Override
    public void run(MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = {this, reply};
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AliyunKvmBackend$53$1$1$AjcClosure1(args));
    }

    static final void run_aroundBody0(AliyunKvmBackend$53$1$1 self, MessageReply reply) {
        if (!reply.isSuccess()) {
            self.trigger.fail(reply.getError());
            return;
        }

        // castReply is reached only after a successful reply. The size is written before
        // trigger.next, so later flows in the chain can read imageEstimateSize.
        EstimateVolumeTemplateSizeReply sr = reply.castReply();
        self.flow.task.imageEstimateSize = sr.getActualSize();
        self.trigger.next();
    }

    final AliyunKvmBackend$53$1 flow;

    private final FlowTrigger trigger;

    /**
     * The flow is kept so the body can reach the enclosing task through flow.task.
     */
    AliyunKvmBackend$53$1$1(AliyunKvmBackend$53$1 flow, AsyncBackup asyncBackup, AsyncBackup[] array, FlowTrigger trigger) {
        super(asyncBackup, array);
        this.flow = flow;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }
}
