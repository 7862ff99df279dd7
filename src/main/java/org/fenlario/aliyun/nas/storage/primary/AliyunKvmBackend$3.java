/*
 * Relays the agent's is-mounted reply to an outer ReturnValueCompletion. On success it passes on
 * rsp.ismounted, and on failure it passes on the error code. Each public entry sets thread
 * context, then goes through AsyncBackupAspect with AjcClosure3 or AjcClosure7, whose run calls
 * success_aroundBody2 or fail_aroundBody6. Those in turn hand AjcClosure1 or AjcClosure5 to
 * CompletionSingleCallAspect, whose run reaches the plain bodies.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmBackend$3 extends ReturnValueCompletion<AliyunKvmBackend.IsMountRsp> {
    final AliyunKvmBackend this$0;
    /**
     * Raw-typed. It receives the reply's boolean flag rather than the reply object.
     */
    private final ReturnValueCompletion completion;

    AliyunKvmBackend$3(AliyunKvmBackend backend, AsyncBackup backup, AsyncBackup[] backups, ReturnValueCompletion completion) {
        super(backup, backups);
        this.this$0 = backend;
        this.completion = completion;
        // Runs once both fields are assigned, passing this callback to HasThreadContextAspect.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void success(final AliyunKvmBackend.IsMountRsp rsp) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, new AliyunKvmBackend$3$AjcClosure3(new Object[]{this, rsp}));
    }

    static final void success_aroundBody0(AliyunKvmBackend$3 callback, AliyunKvmBackend.IsMountRsp rsp) {
        // Only the ismounted flag is forwarded, and the rest of rsp goes no further.
        callback.completion.success(rsp.ismounted);
    }

    public void fail(final ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, new AliyunKvmBackend$3$AjcClosure7(new Object[]{this, errorCode}));
    }

    static final void success_aroundBody2(AliyunKvmBackend$3 callback, AliyunKvmBackend.IsMountRsp rsp) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(callback, new AliyunKvmBackend$3$AjcClosure1(new Object[]{callback, rsp}));
    }

    static final void fail_aroundBody4(AliyunKvmBackend$3 callback, ErrorCode errorCode) {
        // The error code is forwarded unchanged, and nothing is logged on this path.
        callback.completion.fail(errorCode);
    }

    static final void fail_aroundBody6(AliyunKvmBackend$3 callback, ErrorCode errorCode) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(callback, new AliyunKvmBackend$3$AjcClosure5(new Object[]{callback, errorCode}));
    }
}
