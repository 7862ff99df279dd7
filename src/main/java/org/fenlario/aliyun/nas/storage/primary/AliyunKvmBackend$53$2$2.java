/*
 * Ends the backup storage allocation loop: once the loop reports done, the step fails if
 * task.backupStorages is empty and goes on otherwise.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.Platform;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.WhileDoneCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCodeList;

/**
 * End of the allocation loop: the step fails only when no backup storage gave the space.
 */
class AliyunKvmBackend$53$2$2 extends WhileDoneCompletion {
    final AliyunKvmBackend$53$2 step;
    private final ErrorCodeList errorCodes;
    private final FlowTrigger trigger;

    AliyunKvmBackend$53$2$2(AliyunKvmBackend$53$2 step, AsyncBackup backup, AsyncBackup[] backups, ErrorCodeList errorCodes, FlowTrigger trigger) {
        super(backup, backups);
        this.step = step;
        this.errorCodes = errorCodes;
        this.trigger = trigger;
    }

    @Override
    public void done(ErrorCodeList errorCodeList) {
        // The done body runs inside the async-backup around advice, through a closure that holds
        // this and the list.
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this, new AliyunKvmBackend$53$2$2$AjcClosure1(new Object[]{this, errorCodeList}));
    }

    static final void done_aroundBody0(AliyunKvmBackend$53$2$2 self, ErrorCodeList errorCodeList) {
        // The list passed to done is never read, and the failure carries the causes gathered in
        // errorCodes instead. If backupStorages holds at least one entry the step goes on, and any
        // other storages' errors are not reported.
        if (self.step.task.backupStorages.isEmpty()) {
            self.trigger.fail(Platform.operr(self.errorCodes, "unable to allocate space on any of the backup storages for the image"));
            return;
        }
        self.trigger.next();
    }
}
