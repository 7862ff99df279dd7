/*
 * Completion adapter that ends a NoErrorCompletion whichever way the inner operation finishes:
 * success and fail both call done, and the error code is dropped. Each entry point sets the thread
 * context, then nests two around layers, AsyncBackupAspect outside and CompletionSingleCallAspect
 * inside. Success reaches its body through AjcClosure3 and then AjcClosure1, and failure through
 * AjcClosure7 and then AjcClosure5.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.NoErrorCompletion;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmBackend$10 extends Completion {
    final AliyunKvmBackend backend;
    private final NoErrorCompletion completion;

    AliyunKvmBackend$10(AliyunKvmBackend backend, AsyncBackup backup, AsyncBackup[] backups, NoErrorCompletion completion) {
        super(backup, backups);
        this.backend = backend;
        this.completion = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AliyunKvmBackend$10$AjcClosure3 aroundClosureObject = new AliyunKvmBackend$10$AjcClosure3(new Object[]{this});
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, aroundClosureObject);
    }

    /**
     * Innermost success body, reached only through AjcClosure1 after both around layers proceed.
     */
    static final void success_aroundBody0(AliyunKvmBackend$10 callback) {
        callback.completion.done();
    }

    /**
     * Middle layer that wraps the body in AjcClosure1, so the CompletionSingleCallAspect advice
     * decides whether it runs.
     */
    static final void success_aroundBody2(AliyunKvmBackend$10 callback) {
        AliyunKvmBackend$10$AjcClosure1 aroundClosureObject = new AliyunKvmBackend$10$AjcClosure1(new Object[]{callback});
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(callback, aroundClosureObject);
    }

    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AliyunKvmBackend$10$AjcClosure7 aroundClosureObject = new AliyunKvmBackend$10$AjcClosure7(new Object[]{this, errorCode});
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, aroundClosureObject);
    }

    static final void fail_aroundBody4(AliyunKvmBackend$10 callback, ErrorCode errorCode) {
        // The error is discarded here, so callers of this adapter learn only that the operation
        // ended, not whether it failed.
        callback.completion.done();
    }

    /**
     * Failure counterpart of success_aroundBody2, which forwards the error code into AjcClosure5's
     * state.
     */
    static final void fail_aroundBody6(AliyunKvmBackend$10 callback, ErrorCode code) {
        AliyunKvmBackend$10$AjcClosure5 aroundClosureObject = new AliyunKvmBackend$10$AjcClosure5(new Object[]{callback, code});
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(callback, aroundClosureObject);
    }
}
