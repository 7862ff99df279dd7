/*
 * Bus callback used by step AliyunEbsPrimaryStorageBase$46$3. A successful reply moves the flow
 * trigger to next. A failed reply fails the trigger with the reply's error. The reply reaches
 * run_aroundBody0 through the async backup around advice and its closure, after the thread context
 * is set. The reply itself is read only for its success flag and error.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;

class AliyunEbsPrimaryStorageBase$46$3$1 extends CloudBusCallBack {
    final AliyunEbsPrimaryStorageBase$46$3 outer;
    private final FlowTrigger trigger;

    AliyunEbsPrimaryStorageBase$46$3$1(AliyunEbsPrimaryStorageBase$46$3 outer, final AsyncBackup obj, final AsyncBackup[] objarr, final FlowTrigger trigger) {
        super(obj, objarr);
        this.outer = outer;
        this.trigger = trigger;
        // The thread-context after advice runs only after outer and trigger are stored.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }
    
    // Sets the thread context, then runs the body inside the async backup aspect.
    public void run(final MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        final AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        final Object[] state = new Object[2];
        state[0] = this;
        // Slot 1 holds the reply, which the closure casts back to MessageReply.
        state[1] = reply;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AliyunEbsPrimaryStorageBase$46$3$1$AjcClosure1(state));
    }
    
    static final void run_aroundBody0(final AliyunEbsPrimaryStorageBase$46$3$1 callback, final MessageReply messageReply) {
        if (messageReply.isSuccess()) {
            // On success the step moves straight to the next step without reading anything else
            // from the reply.
            callback.trigger.next();
        }
        else {
            // The reply's error is handed to the trigger unchanged, so the flow fails with the
            // error the bus reported.
            callback.trigger.fail(messageReply.getError());
        }
    }
}
