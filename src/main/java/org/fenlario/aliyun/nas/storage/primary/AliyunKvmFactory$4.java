/*
 * Turns the collected result of a WhileDoneCompletion into a single FutureCompletion outcome.
 * done() passes the error list to an AsyncBackupAspect around-advice through
 * AliyunKvmFactory$4$AjcClosure1, which ends in done_aroundBody0.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.FutureCompletion;
import org.fenlario.header.core.WhileDoneCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.errorcode.ErrorCodeList;

class AliyunKvmFactory$4 extends WhileDoneCompletion {
    final AliyunKvmFactory this$0;
    /**
     * The future that receives exactly one success or fail call on each run of done_aroundBody0.
     */
    private final FutureCompletion val$completion;

    AliyunKvmFactory$4(AliyunKvmFactory this$0, AsyncBackup backup, AsyncBackup[] otherBackups, FutureCompletion futureCompletion) {
        this.this$0 = this$0;
        this.val$completion = futureCompletion;
        super(backup, otherBackups);
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void done(ErrorCodeList errorCodeList) {
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$7$dc7c6882(this, new AliyunKvmFactory$4$AjcClosure1(new Object[]{this, errorCodeList}));
    }

    // body of done(): the first collected error fails the future, otherwise it succeeds
    static final void done_aroundBody0(AliyunKvmFactory$4 ajc$this, ErrorCodeList errorCodeList) {
        if (errorCodeList.getCauses().isEmpty()) {
            ajc$this.val$completion.success();
        } else {
            // Only the first cause is forwarded: with causes [e1, e2] the future fails with e1 and
            // e2 is dropped. The cast expects the list entries to be ErrorCode.
            ajc$this.val$completion.fail((ErrorCode) errorCodeList.getCauses().get(0));
        }
    }
}
