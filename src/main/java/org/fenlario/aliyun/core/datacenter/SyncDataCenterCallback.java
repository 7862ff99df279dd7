/*
 * Turns a message-bus reply to a data center sync request into a ReturnValueCompletion call. run
 * sets the thread context and enters the AsyncBackupAspect around advice through
 * SyncDataCenterCallback$AjcClosure1, which calls runBody. Unlike the completions here, there is
 * no CompletionSingleCallAspect layer. On success the completion receives the reply's property
 * list; on failure it receives the reply's error.
 */
package org.fenlario.aliyun.core.datacenter;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.datacenter.SyncDataCenterReply;
import org.fenlario.header.message.MessageReply;

class SyncDataCenterCallback extends CloudBusCallBack {
    final AliyunPrivateDataCenterBase base;
    private final ReturnValueCompletion completion;
    SyncDataCenterCallback(AliyunPrivateDataCenterBase base, AsyncBackup parent, AsyncBackup[] __tail__,
        
        ReturnValueCompletion completion
    ) {
        super(parent, __tail__);
        this.base = base;
        this.completion = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void run(MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Closure1 reads the reply from index 1, so this order must stay.
        Object[] args = new Object[]{this, reply};
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new SyncDataCenterCallback$AjcClosure1(args));
    }

    static final void runBody(SyncDataCenterCallback callback, MessageReply reply) {
        if (reply.isSuccess()) {
            // The cast to SyncDataCenterReply happens only on the success branch; an error reply
            // is never cast.
            SyncDataCenterReply rly = reply.castReply();
            callback.completion.success(rly.getPropertyList());
        } else {
            // The reply's error goes to the completion unchanged.
            callback.completion.fail(reply.getError());
        }
    }
}
