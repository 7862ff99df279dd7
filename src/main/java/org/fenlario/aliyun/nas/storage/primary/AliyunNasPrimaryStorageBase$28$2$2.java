/*
 * Completion the While runs after all per-host deletes finish. It turns the error list shared with
 * the per-host callbacks into the flow outcome. The ErrorCodeList it receives is not read, so only
 * errs decides.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.List;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.WhileDoneCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.errorcode.ErrorCodeList;

class AliyunNasPrimaryStorageBase$28$2$2 extends WhileDoneCompletion {
    final AliyunNasPrimaryStorageBase$28$2 outer;
    private final List<ErrorCode> errs;
    private final FlowTrigger trigger;

    AliyunNasPrimaryStorageBase$28$2$2(AliyunNasPrimaryStorageBase$28$2 outer, AsyncBackup backup,
            AsyncBackup[] backups, List<ErrorCode> errs, FlowTrigger trigger) {
        super(backup, backups);
        this.outer = outer;
        this.errs = errs;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void done(ErrorCodeList errorCodeList) {
        // the body runs inside the async-backup advice
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$7$dc7c6882(this,
                new AliyunNasPrimaryStorageBase$28$2$2$AjcClosure1(new Object[]{this, errorCodeList}));
    }

    static final void done_aroundBody0(AliyunNasPrimaryStorageBase$28$2$2 self, ErrorCodeList errorCodeList) {
        // An empty list means every host replied with success, so the chain advances. Otherwise
        // only the first recorded error is reported: with two failing hosts out of three, just the
        // first failure appended is passed to fail.
        if (self.errs.isEmpty()) {
            self.trigger.next();
        } else {
            self.trigger.fail(self.errs.get(0));
        }
    }
}
