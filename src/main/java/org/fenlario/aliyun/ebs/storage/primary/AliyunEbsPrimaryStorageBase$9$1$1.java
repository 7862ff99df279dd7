/*
 * Completion for the physical capacity sync that follows creating an EBS volume. On success it
 * recalculates this storage's capacity, records the new volume's install path in the flow data and
 * advances the workflow. On failure it fails the workflow with the given error. Each public entry
 * first sets the thread context, then goes through the asynchronous backup aspect into an
 * aroundBody method, which wraps the real body in the single-call aspect. The fields carry the
 * request, the creation reply, the shared flow data and the trigger from the enclosing callback.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.aliyun.ebs.storage.message.CreateEbsVolumeReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.storage.primary.DownloadDataVolumeToPrimaryStorageMsg;
import org.fenlario.storage.primary.PrimaryStorageBase;
import org.fenlario.storage.primary.PrimaryStorageCapacityRecalculator;
import org.fenlario.utils.CollectionDSL;

class AliyunEbsPrimaryStorageBase$9$1$1
        extends ReturnValueCompletion<PrimaryStorageBase.PhysicalCapacityUsage>       {

    // woven: thread context is set, then the async backup aspect runs the body
    @Override
    public void success(PrimaryStorageBase.PhysicalCapacityUsage returnValue) {
        // The thread context is applied first; the body then runs only as far as the backup and
        // single-call aspects let it proceed.
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Index 0 is this completion and index 1 the usage; the closures read the value back from
        // index 1 of their captured state.
        Object[] args = new Object[]{this, returnValue};
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
                new AliyunEbsPrimaryStorageBase$9$1$1$AjcClosure3(args));
    }

    @Override

    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[]{this, errorCode};
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
                new AliyunEbsPrimaryStorageBase$9$1$1$AjcClosure7(args));
    }

    private final DownloadDataVolumeToPrimaryStorageMsg msg;
    private final CreateEbsVolumeReply reply;
    private final Map data;
    private final FlowTrigger trigger;

    AliyunEbsPrimaryStorageBase$9$1$1(final AliyunEbsPrimaryStorageBase$9$1 callback, AsyncBackup backup, AsyncBackup[] backups, final DownloadDataVolumeToPrimaryStorageMsg msg, final CreateEbsVolumeReply reply, final Map data, final FlowTrigger trigger) {
        super(backup, backups);
        this.callback = callback;
        this.msg = msg;
        this.reply = reply;
        this.data = data;
        this.trigger = trigger;
        // Applied last in the constructor, after every field has been assigned.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    final AliyunEbsPrimaryStorageBase$9$1 callback;

    static final void success_aroundBody0(AliyunEbsPrimaryStorageBase$9$1$1 owner, final PrimaryStorageBase.PhysicalCapacityUsage returnValue) {

        PrimaryStorageCapacityRecalculator rcal = new PrimaryStorageCapacityRecalculator();
        // Limits the recalculation to this one primary storage.
        rcal.psUuids = CollectionDSL.list(owner.callback.flow.base.self.getUuid());
        rcal.recalculate();

        // Built from four parts: the storage, the local volume uuid, the EBS volume id taken from
        // the creation reply, and the zone of this storage.
        String installPath = AliyunEbsPrimaryStoragePathMaker.makeVolumeInstallPath(owner.callback.flow.base.self, owner.msg.getVolumeUuid(), owner.reply.getVolumeId(), owner.callback.flow.base.ivo.getZoneId());
        owner.data.put("installPath", installPath);
        // Called only after the recalculation call and the data write, so the next step starts
        // with installPath already in data.
        owner.trigger.next();
    }

    // guards against the completion being called more than once
    static final void success_aroundBody2(AliyunEbsPrimaryStorageBase$9$1$1 owner, final PrimaryStorageBase.PhysicalCapacityUsage usage) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[]{owner, usage};
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(owner,
                new AliyunEbsPrimaryStorageBase$9$1$1$AjcClosure1(args));
    }

    static final void fail_aroundBody4(AliyunEbsPrimaryStorageBase$9$1$1 owner, final ErrorCode errorCode) {

        // On this path no recalculation runs and no install path is written to data.
        owner.trigger.fail(errorCode);
    }

    static final void fail_aroundBody6(AliyunEbsPrimaryStorageBase$9$1$1 owner, final ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[]{owner, errorCode};
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(owner,
                new AliyunEbsPrimaryStorageBase$9$1$1$AjcClosure5(args));
    }
}
