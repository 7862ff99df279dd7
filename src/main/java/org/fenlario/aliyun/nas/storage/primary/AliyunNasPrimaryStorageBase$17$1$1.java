/*
 * Handles the result of connecting one cluster for the enclosing per-cluster batch. A success sets
 * the batch's shared success flag, and a failure appends its ErrorCode to the batch's shared
 * errors list. Both outcomes then call done() on the runner's NoErrorCompletion, so the batch
 * moves on either way. Each callback passes through SetThreadContextAspect, then AsyncBackupAspect
 * around-advice via AjcClosure3 or AjcClosure7, then CompletionSingleCallAspect around-advice via
 * AjcClosure1 or AjcClosure5, before reaching its body.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.cluster.ClusterConnectionStatus;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.NoErrorCompletion;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunNasPrimaryStorageBase$17$1$1 extends ReturnValueCompletion<ClusterConnectionStatus> {
    /**
     * Completion handed to the runner's run; both outcomes end by calling done() on it.
     */
    private final NoErrorCompletion val$completion;
    final AliyunNasPrimaryStorageBase$17$1 this$2;

    AliyunNasPrimaryStorageBase$17$1$1(AliyunNasPrimaryStorageBase$17$1 runner, AsyncBackup backup, AsyncBackup[] backups, NoErrorCompletion noErrorCompletion) {
        super(backup, backups);
        this.this$2 = runner;
        this.val$completion = noErrorCompletion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success(ClusterConnectionStatus clusterStatus) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
                new AliyunNasPrimaryStorageBase$17$1$1$AjcClosure3(new Object[]{this, clusterStatus}));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
                new AliyunNasPrimaryStorageBase$17$1$1$AjcClosure7(new Object[]{this, errorCode}));
    }

    // Woven bodies, invoked through the AspectJ around closures
    static final void success_aroundBody0(AliyunNasPrimaryStorageBase$17$1$1 self, ClusterConnectionStatus clusterStatus) {
        // Any single successful cluster sets the flag, and nothing here resets it, so one success
        // among several failures still makes the batch succeed.
        self.this$2.this$1.success = true;
        self.val$completion.done();
    }

    static final void success_aroundBody2(AliyunNasPrimaryStorageBase$17$1$1 self, ClusterConnectionStatus clusterStatus) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(self,
                new AliyunNasPrimaryStorageBase$17$1$1$AjcClosure1(new Object[]{self, clusterStatus}));
    }

    static final void fail_aroundBody4(AliyunNasPrimaryStorageBase$17$1$1 self, ErrorCode errorCode) {
        // Errors accumulate on the batch rather than here, so the batch's final failure can carry
        // the error of every cluster that failed.
        self.this$2.this$1.errors.add(errorCode);
        self.val$completion.done();
    }

    static final void fail_aroundBody6(AliyunNasPrimaryStorageBase$17$1$1 self, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(self,
                new AliyunNasPrimaryStorageBase$17$1$1$AjcClosure5(new Object[]{self, errorCode}));
    }
}
