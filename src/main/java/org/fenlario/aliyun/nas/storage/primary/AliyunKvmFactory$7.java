/*
 * Callback that ends an iteration loop. When the loop reports done, it calls success on the
 * Completion it holds. The done call goes through AsyncBackupAspect's around advice with a closure
 * that later runs done_aroundBody0.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.WhileDoneCompletion;
import org.fenlario.header.errorcode.ErrorCodeList;

class AliyunKvmFactory$7 extends WhileDoneCompletion {
    final AliyunKvmFactory factory;
/**
 * This is the outer completion. It is told success once the loop has finished.
 */
private final Completion completion;

    AliyunKvmFactory$7(AliyunKvmFactory outer, AsyncBackup backup, AsyncBackup[] backups, Completion completion) {
this.factory = outer;
this.completion = completion;
        super(backup, backups);
        // Passes the newly built callback to HasThreadContextAspect's after advice.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
}

    public void done(ErrorCodeList errorCodeList) {
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$7$dc7c6882(this, new AliyunKvmFactory$7$AjcClosure1(new Object[]{this, errorCodeList}));
}

    /**
     * Runs only when the around advice proceeds through the closure that done created.
     */
    static final void done_aroundBody0(AliyunKvmFactory$7 ajc$this, ErrorCodeList errs) {
        ajc$this.completion.success();
}
}
