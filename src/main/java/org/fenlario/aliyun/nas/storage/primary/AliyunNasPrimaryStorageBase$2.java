/*
 * Completion callback for deleting a volume on the NAS primary storage. On success it logs and
 * replies to the delete message. On failure it logs, builds an AliyunNasDeleteVolumeGC job for the
 * same storage and volume, and submits it with the GC_INTERVAL setting before replying. The same
 * reply object is sent on both paths, and this code never sets the error code on it. Both public
 * entries set thread context, then pass through AsyncBackupAspect and CompletionSingleCallAspect
 * around advice by way of AjcClosure3/1 (success) and AjcClosure7/5 (failure).
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.concurrent.TimeUnit;

import org.fenlario.aliyun.nas.core.AliyunNasPrimaryStorageGlobalConfig;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.host.HypervisorType;
import org.fenlario.header.storage.primary.DeleteVolumeOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DeleteVolumeOnPrimaryStorageReply;

class AliyunNasPrimaryStorageBase$2 extends Completion {
    final AliyunNasPrimaryStorageBase primaryStorage;
    private final DeleteVolumeOnPrimaryStorageMsg msg;
    private final DeleteVolumeOnPrimaryStorageReply reply;
    /**
     * Hypervisor type, used here only as the string stored on the GC job.
     */
    private final HypervisorType type;

    AliyunNasPrimaryStorageBase$2(AliyunNasPrimaryStorageBase base, AsyncBackup asyncBackup, AsyncBackup[] asyncBackups, DeleteVolumeOnPrimaryStorageMsg msg, DeleteVolumeOnPrimaryStorageReply reply, HypervisorType type) {
        super(asyncBackup, asyncBackups);
        this.primaryStorage = base;
        this.msg = msg;
        this.reply = reply;
        this.type = type;
        // Thread-context advice runs after all four fields are assigned.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        // the async backup aspect wraps the single-call aspect, which wraps the actual body
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // The receiver goes in slot 0; AjcClosure3 reads it back from args[0].
        Object[] os = new Object[1];
        os[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new AliyunNasPrimaryStorageBase$2$AjcClosure3(os));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Slot 1 carries the error code for the failure closures.
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new AliyunNasPrimaryStorageBase$2$AjcClosure7(os));
    }

    /**
     * Real success body: a debug line, then the prepared reply goes back to the sender of msg.
     */
    static final void success_aroundBody0(AliyunNasPrimaryStorageBase$2 current) {
        AliyunNasPrimaryStorageBase.logger.debug(String.format("successfully delete volume[uuid:%s]", current.msg.getVolume().getUuid()));
        current.primaryStorage.bus.reply(current.msg, current.reply);
    }

    /**
     * Middle layer run inside AsyncBackupAspect; it adds CompletionSingleCallAspect around the
     * success body via AjcClosure1.
     */
    static final void success_aroundBody2(AliyunNasPrimaryStorageBase$2 o) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] os = new Object[1];
        os[0] = o;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(o,
                new AliyunNasPrimaryStorageBase$2$AjcClosure1(os));
    }

    /**
     * Real failure body: the volume is not left alone but handed to a GC job, and the sender still
     * receives a reply.
     */
    static final void fail_aroundBody4(AliyunNasPrimaryStorageBase$2 current, ErrorCode errorCode) {
        AliyunNasPrimaryStorageBase.logger.debug(String.format("can't delete volume[uuid:%s] right now, add a GC job", current.msg.getVolume().getUuid()));
        AliyunNasDeleteVolumeGC gc = new AliyunNasDeleteVolumeGC();
        // The job name combines storage and volume uuids, for example storage "ps1" and volume
        // "v1" give "gc-aliyun-nas-ps1-volume-v1".
        gc.NAME = String.format("gc-aliyun-nas-%s-volume-%s", current.primaryStorage.self.getUuid(), current.msg.getVolume().getUuid());
        gc.primaryStorageUuid = current.primaryStorage.self.getUuid();
        gc.hypervisorType = current.type.toString();
        // The job keeps the whole volume object taken from the message, not just its uuid.
        gc.volume = current.msg.getVolume();
        // The global config value is read as a Long and passed to deduplicateSubmit as a count of
        // seconds.
        gc.deduplicateSubmit(((Long)AliyunNasPrimaryStorageGlobalConfig.GC_INTERVAL.value(Long.class)).longValue(), TimeUnit.SECONDS);
        // The reply is sent after the job is submitted, so the sender gets an answer on the
        // failure path as well.
        current.primaryStorage.bus.reply(current.msg, current.reply);
    }

    /**
     * Failure counterpart of success_aroundBody2; it forwards the error code into AjcClosure5
     * through slot 1.
     */
    static final void fail_aroundBody6(AliyunNasPrimaryStorageBase$2 o, ErrorCode code) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = o;
        os[1] = code;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(o,
                new AliyunNasPrimaryStorageBase$2$AjcClosure5(os));
    }
}
