/*
 * Completion used by AliyunKvmBackend$11.rollback after access$8 is called for the recorded mount
 * target. When done runs, it deletes the inherent mount-target tag from the primary storage and
 * then continues the flow rollback; it receives no error, so the rollback proceeds whatever the
 * outcome. done sets the thread context, then goes through the AsyncBackupAspect and
 * CompletionSingleCallAspect advice via AjcClosure3 and AjcClosure1.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.aliyun.nas.core.AliyunNasSystemTags;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.NoErrorCompletion;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.storage.primary.PrimaryStorageVO;

class AliyunKvmBackend$11$2 extends NoErrorCompletion {
    final AliyunKvmBackend$11 outer;
    private final FlowRollback trigger;

    /**
     * The caller passes the rollback trigger as the only backup as well.
     */
    AliyunKvmBackend$11$2(AliyunKvmBackend$11 outer, AsyncBackup[] backups, FlowRollback trigger) {
        super(backups);
        this.outer = outer;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void done() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$6$936222c0(this);
        AliyunKvmBackend$11$2$AjcClosure3 aroundClosureObject = new AliyunKvmBackend$11$2$AjcClosure3(new Object[]{this});
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$5$dec27836(this, aroundClosureObject);
    }

    static final void done_aroundBody0(AliyunKvmBackend$11$2 callback) {
        // The tag is removed before the rollback continues, so later rollback handlers no longer
        // find this mount target UUID on the storage.
        AliyunNasSystemTags.COMMONS_PATH_MOUNT_TARGET_UUID.deleteInherentTag(callback.outer.backend.self.getUuid(), PrimaryStorageVO.class);
        callback.trigger.rollback();
    }

    static final void done_aroundBody2(AliyunKvmBackend$11$2 callback) {
        AliyunKvmBackend$11$2$AjcClosure1 aroundClosureObject = new AliyunKvmBackend$11$2$AjcClosure1(new Object[]{callback});
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$5$dec27836(callback, aroundClosureObject);
    }
}
