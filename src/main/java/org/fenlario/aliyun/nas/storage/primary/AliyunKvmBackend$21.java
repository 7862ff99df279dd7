/*
 * Handles the reply to a ping of the NAS primary storage from one host and turns it into a
 * host-storage connection status plus a completion outcome. run sets the thread context, then
 * hands the reply through AsyncBackupAspect to run_aroundBody0. There, a failed bus reply or an
 * agent response with success false both mark the host Disconnected and fail the completion. Only
 * a successful reply whose agent response reports success marks it Connected and succeeds. In all
 * three branches the status is updated before the completion is called.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.Platform;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.storage.primary.PrimaryStorageHostStatus;
import org.fenlario.kvm.KVMHostAsyncHttpCallReply;

class AliyunKvmBackend$21 extends CloudBusCallBack {
    /**
     * Host that was pinged; every status update and error message in this callback names this
     * host.
     */
    private final String hostUuid;
    private final Completion completion;
    final AliyunKvmBackend backend;
    AliyunKvmBackend$21(AliyunKvmBackend backend, AsyncBackup baseTarget, AsyncBackup[] baseTargets, String hostUuid, Completion completion){
        super(baseTarget, baseTargets);
        this.backend = backend;
        this.hostUuid = hostUuid;
        this.completion = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void run(final MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new AliyunKvmBackend$21$AjcClosure1(new Object[]{this, reply}));
    }

    static final void run_aroundBody0(AliyunKvmBackend$21 callback, MessageReply reply) {
        if (reply.isSuccess()) {
            // The cast assumes a successful reply here is a KVM async HTTP call reply; any other
            // reply type would throw ClassCastException.
            KVMHostAsyncHttpCallReply ar = (KVMHostAsyncHttpCallReply) reply;
            AliyunKvmBackend.AgentRsp rsp = ar.toResponse(AliyunKvmBackend.AgentRsp.class);
            if (rsp.success) {
                callback.backend.updateHostPSStatus(PrimaryStorageHostStatus.Connected, callback.hostUuid);
                callback.completion.success();
            } else {
                // Agent reached but reported failure: the storage uuid and host uuid fill the
                // first two %s slots of the operr message, and the agent's error text fills the
                // third.
                callback.backend.updateHostPSStatus(PrimaryStorageHostStatus.Disconnected, callback.hostUuid);
                callback.completion.fail(Platform.operr("failed to ping aliyun nas primary storage[uuid:%s] from host[uuid:%s],because %s. disconnect this host-ps connection",
                        callback.backend.self.getUuid(), callback.hostUuid, rsp.error));
            }
        } else {
            // Bus-level failure: the reply's own error is passed on unchanged, unlike the
            // agent-failure branch, which builds a new message.
            callback.backend.updateHostPSStatus(PrimaryStorageHostStatus.Disconnected, callback.hostUuid);
            callback.completion.fail(reply.getError());
        }
    }
}
