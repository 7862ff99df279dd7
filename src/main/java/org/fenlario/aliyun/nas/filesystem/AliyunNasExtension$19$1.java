/*
 * Completion used after stale access groups are deleted: success delivers the previously computed
 * full list to a ReturnValueCompletion, and fail passes the error code on unchanged. success()
 * applies a thread-context before-advice and hands closure 3 to the async-backup around-advice.
 * Closure 3 reaches success_aroundBody2, which wraps closure 1 in a second around-advice, and
 * closure 1 runs success_aroundBody0. fail follows the same path through closures 7 and 5 to
 * fail_aroundBody4.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.List;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunNasExtension$19$1 extends Completion {
    final AliyunNasExtension$19 outer;
    AliyunNasExtension$19$1(AliyunNasExtension$19 outer, AsyncBackup $super, AsyncBackup[] handlers, ReturnValueCompletion completion, List list) {
        super($super, handlers);
        this.outer = outer;
        this.completion = completion;
        // allList is held until success, so the caller receives the full list only once deletion
        // has finished. It is null if the sync result had no "all" entry.
        this.allList = list;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    private final ReturnValueCompletion completion;
    private final List allList;

    // the actual body runs in success_aroundBody0, wrapped by the async backup and single call advices
    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new AliyunNasExtension$19$1$AjcClosure3(new Object[]{this}));
    }

    // the actual body runs in fail_aroundBody4, wrapped by the async backup and single call advices
    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new AliyunNasExtension$19$1$AjcClosure7(new Object[]{this, errorCode}));
    }

    static final void success_aroundBody0(AliyunNasExtension$19$1 self) {
        // Reports allList, the full synced set, not the deleted entries.
        self.completion.success(self.allList);
    }

    static final void success_aroundBody2(AliyunNasExtension$19$1 self) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(self, new AliyunNasExtension$19$1$AjcClosure1(new Object[]{self}));
    }

    static final void fail_aroundBody4(AliyunNasExtension$19$1 self, ErrorCode errorCode) {
        self.completion.fail(errorCode);
    }

    static final void fail_aroundBody6(AliyunNasExtension$19$1 self, ErrorCode errorCode) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(self, new AliyunNasExtension$19$1$AjcClosure5(new Object[]{self, errorCode}));
    }
}
