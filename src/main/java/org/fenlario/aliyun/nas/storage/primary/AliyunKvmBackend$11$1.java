/*
 * Completion for the flow step in AliyunKvmBackend$11 that receives the mount target UUID from
 * AliyunKvmBackend.access$7 and lets the flow continue. On success it records the UUID as an
 * inherent system tag on the primary storage and stores it in the flow data for rollback. It then
 * rebuilds the storage URL from the target's mount domain and calls next; on failure it fails the
 * flow. Both paths pass through the AsyncBackupAspect advice and then the
 * CompletionSingleCallAspect advice, via AjcClosure3 and AjcClosure1 or AjcClosure7 and
 * AjcClosure5.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.aliyun.nas.core.AliyunNasSystemTags;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.nas.NasMountTargetVO;
import org.fenlario.tag.SystemTagCreator;
import org.fenlario.utils.CollectionDSL;

class AliyunKvmBackend$11$1 extends ReturnValueCompletion<String> {
    final AliyunKvmBackend$11 outer;
    /**
     * Shared flow data map; the key written on success is read by AliyunKvmBackend$11.rollback.
     */
    private final Map data;
    private final FlowTrigger trigger;

    AliyunKvmBackend$11$1(AliyunKvmBackend$11 outer, AsyncBackup backup, AsyncBackup[] backups, Map data, FlowTrigger trigger) {
        super(backup, backups);
        this.outer = outer;
        this.data = data;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void success(String mountTargetUuid) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AliyunKvmBackend$11$1$AjcClosure3 aroundClosureObject = new AliyunKvmBackend$11$1$AjcClosure3(new Object[]{this, mountTargetUuid});
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, aroundClosureObject);
    }

    static final void success_aroundBody0(AliyunKvmBackend$11$1 callback, String mountTargetUuid) {
        SystemTagCreator creator = AliyunNasSystemTags.COMMONS_PATH_MOUNT_TARGET_UUID.newSystemTagCreator(callback.outer.backend.self.getUuid());
        // The tag is marked inherent, which matches the deleteInherentTag call that
        // AliyunKvmBackend$11$2 makes on rollback.
        creator.inherent = true;
        creator.recreate = true;
        creator.setTagByTokens(CollectionDSL.map(new Map.Entry[]{CollectionDSL.e(AliyunNasSystemTags.COMMONS_PATH_MOUNT_TARGET_UUID_TOKEN, mountTargetUuid)}));
        creator.create();
        // This key makes AliyunKvmBackend$11.rollback call access$8 with this UUID instead of only
        // passing the rollback on.
        callback.data.put("commonMountTargetUuid", mountTargetUuid);
        // The record is dereferenced without a null check, so the UUID must already name a stored
        // NasMountTargetVO.
        NasMountTargetVO mvo = (NasMountTargetVO)callback.outer.backend.dbf.findByUuid(mountTargetUuid, NasMountTargetVO.class);
        callback.outer.backend.self.setUrl(AliyunNasPrimaryStoragePathMaker.getBaseUrl(callback.outer.backend.self, mvo.getMountDomain()));
        // next is called only after the URL is set on self, so later flow steps see the new URL.
        callback.trigger.next();
    }

    static final void success_aroundBody2(AliyunKvmBackend$11$1 callback, String mountTargetUuid) {
        AliyunKvmBackend$11$1$AjcClosure1 aroundClosureObject = new AliyunKvmBackend$11$1$AjcClosure1(new Object[]{callback, mountTargetUuid});
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(callback, aroundClosureObject);
    }

    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AliyunKvmBackend$11$1$AjcClosure7 aroundClosureObject = new AliyunKvmBackend$11$1$AjcClosure7(new Object[]{this, errorCode});
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, aroundClosureObject);
    }

    static final void fail_aroundBody4(AliyunKvmBackend$11$1 callback, ErrorCode errorCode) {
        callback.trigger.fail(errorCode);
    }

    static final void fail_aroundBody6(AliyunKvmBackend$11$1 callback, ErrorCode code) {
        AliyunKvmBackend$11$1$AjcClosure5 aroundClosureObject = new AliyunKvmBackend$11$1$AjcClosure5(new Object[]{callback, code});
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(callback, aroundClosureObject);
    }
}
