/*
 * Done handler of the revert flow chain: it completes the caller's ReturnValueCompletion
 * successfully with the reply shared through the steps. By then the revert step has written the
 * new install path and size into it. handle goes through SetThreadContextAspect's before advice
 * and AsyncBackupAspect's around advice before reaching handle_aroundBody0.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowDoneHandler;
import org.fenlario.header.storage.primary.RevertVolumeFromSnapshotOnPrimaryStorageReply;

class AliyunKvmBackend$67$4 extends FlowDoneHandler {
    final AliyunKvmBackend$67 shareFlow;

    private final ReturnValueCompletion completion;

    /**
     * Same reply instance the revert step fills; it is handed back as it is.
     */
    private final RevertVolumeFromSnapshotOnPrimaryStorageReply reply;

    /**
     * $completion and chain go to FlowDoneHandler; $67 passes the same completion here and as the
     * completion field.
     */
    AliyunKvmBackend$67$4(AliyunKvmBackend$67 this0, AsyncBackup $completion, AsyncBackup[] chain, ReturnValueCompletion completion, RevertVolumeFromSnapshotOnPrimaryStorageReply reply) {
        super($completion, chain);
        this.shareFlow = this0;
        this.completion = completion;
        this.reply = reply;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // woven: the body runs through AsyncBackupAspect
    @Override
    public void handle(Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Slot 0 is this and slot 1 is the data map, matching what AjcClosure1 reads.
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = data;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this,
                new AliyunKvmBackend$67$4$AjcClosure1(args));
    }

    static final void handle_aroundBody0(AliyunKvmBackend$67$4 self, Map data) {
        // The data map is not used; the result comes only from reply.
        self.completion.success(self.reply);
    }
}
