/*
 * Turns the agent's reply to a capacity query into a PhysicalCapacityUsage for a
 * ReturnValueCompletion. A failed bus reply passes its error on. A reply whose agent response
 * reports failure becomes an operr error carrying the agent's error text. Otherwise total and
 * available capacity are copied from the response and returned. Each branch calls the completion
 * exactly once, which is why the failure branches return early.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.Platform;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.message.MessageReply;
import org.fenlario.kvm.KVMHostAsyncHttpCallReply;
import org.fenlario.storage.primary.PrimaryStorageBase;

class AliyunKvmBackend$22 extends CloudBusCallBack {
    private final ReturnValueCompletion completion;
    final AliyunKvmBackend backend;
    AliyunKvmBackend$22(AliyunKvmBackend backend, AsyncBackup baseTarget, AsyncBackup[] baseTargets, ReturnValueCompletion completion){
        super(baseTarget, baseTargets);
        this.backend = backend;
        this.completion = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void run(MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new AliyunKvmBackend$22$AjcClosure1(new Object[]{this, reply}));
    }

    static final void run_aroundBody0(AliyunKvmBackend$22 callback, MessageReply reply) {
        if (!reply.isSuccess()) {
            callback.completion.fail(reply.getError());
            return;
        }

        // The reply is treated as a KVM async HTTP call reply, and its agent response is read as
        // AgentRsp.
        KVMHostAsyncHttpCallReply r = reply.castReply();
        AliyunKvmBackend.AgentRsp rsp = r.toResponse(AliyunKvmBackend.AgentRsp.class);

        if (!rsp.success) {
            callback.completion.fail(Platform.operr("operation error, because:%s", rsp.error));
            return;
        }

        // Only the two physical size fields are filled and copied without conversion; for example,
        // totalCapacity 1000 and availableCapacity 400 give a usage with total 1000 and available
        // 400.
        PrimaryStorageBase.PhysicalCapacityUsage usage = new PrimaryStorageBase.PhysicalCapacityUsage();
        usage.totalPhysicalSize = rsp.totalCapacity;
        usage.availablePhysicalSize = rsp.availableCapacity;

        callback.completion.success(usage);
    }
}
