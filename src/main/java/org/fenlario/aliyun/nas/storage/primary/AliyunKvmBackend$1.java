/*
 * Bus callback that turns a KVM host's asynchronous HTTP reply into a typed agent response and
 * completes the caller's ReturnValueCompletion with it. run first sets the thread context, then
 * hands an AjcClosure1 to the AsyncBackupAspect around advice, which reaches run_aroundBody0. That
 * body fails the completion on a bus error or an unsuccessful agent response. Otherwise it
 * refreshes the storage capacity record and reports success with the response.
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
import org.fenlario.storage.primary.PrimaryStorageCapacityUpdater;

class AliyunKvmBackend$1 extends CloudBusCallBack {
    final AliyunKvmBackend backend;
    private final ReturnValueCompletion completion;
    /**
     * Class passed to toResponse; the result is cast to AgentRsp, so this must be AgentRsp or a
     * subclass.
     */
    private final Class rspType;

    AliyunKvmBackend$1(AliyunKvmBackend backend, AsyncBackup backup, AsyncBackup[] backups, ReturnValueCompletion completion, Class rspType) {
        super(backup, backups);
        this.backend = backend;
        this.completion = completion;
        this.rspType = rspType;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void run(MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AliyunKvmBackend$1$AjcClosure1 aroundClosureObject = new AliyunKvmBackend$1$AjcClosure1(new Object[]{this, reply});
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, aroundClosureObject);
    }

    static final void run_aroundBody0(AliyunKvmBackend$1 callback, MessageReply reply) {
        if (!reply.isSuccess()) {
            callback.completion.fail(reply.getError());
        } else {
            KVMHostAsyncHttpCallReply r = reply.castReply();
            AliyunKvmBackend.AgentRsp rsp = (AliyunKvmBackend.AgentRsp) r.toResponse(callback.rspType);
            if (!rsp.success) {
                callback.completion.fail(Platform.operr("operation error, because:%s", rsp.error));
            } else {
                // Capacity is updated only when the agent sent both values; a response lacking
                // either still reports success without touching the record.
                if (rsp.totalCapacity != null && rsp.availableCapacity != null) {
                    (new PrimaryStorageCapacityUpdater(callback.backend.self.getUuid())).run(new AliyunKvmBackend$1$1(callback, rsp));
                }

                callback.completion.success(rsp);
            }
        }
    }
}
