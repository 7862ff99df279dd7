/*
 * Bus reply callback for the online merge message. run() passes through the SetThreadContextAspect
 * before-advice and the AsyncBackupAspect around-advice, and AjcClosure1 leads to run_aroundBody0.
 * That method advances the merge flow on a successful reply and otherwise fails it with the
 * reply's error. Unlike the completion callbacks, it has a single advice layer around the body.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;

class AliyunKvmBackend$66$5$2 extends CloudBusCallBack {
    final AliyunKvmBackend$66$5 owner;
    private final FlowTrigger trigger;
    
    AliyunKvmBackend$66$5$2(AliyunKvmBackend$66$5 owner, AsyncBackup backup, AsyncBackup[] otherBackups,
            FlowTrigger trigger) {
        super(backup, otherBackups);
        this.owner = owner;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // the call is routed through the AspectJ advice chain before reaching run_aroundBody0
    @Override
    public void run(MessageReply r) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = r;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new AliyunKvmBackend$66$5$2$AjcClosure1(os));
    }

    static final void run_aroundBody0(AliyunKvmBackend$66$5$2 instance, MessageReply r) {
        // The reply's own error is forwarded as the flow failure.
        if (r.isSuccess()) {
            instance.trigger.next();
        } else {
            instance.trigger.fail(r.getError());
        }
    }
}
