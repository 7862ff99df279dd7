/*
 * Completion that relays its own outcome to another completion: success calls the wrapped
 * completion's success, and fail forwards the same error code to its fail. Each entry point runs
 * the SetThreadContextAspect before advice. It then passes through the AsyncBackupAspect around
 * advice and, inside it, the CompletionSingleCallAspect around advice, each reached through a
 * closure calling the next static body. The wrapped completion is touched only in the two
 * innermost bodies.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunNasExtension$26$1 extends Completion {

    final AliyunNasExtension$26 this$1;

    private final Completion val$completion;

    /**
     * completion2 is the completion that receives the relayed outcome. The backup arguments go to
     * Completion unchanged.
     */
    AliyunNasExtension$26$1(AliyunNasExtension$26 callback, AsyncBackup backup, AsyncBackup[] backups, Completion completion2) {
        super(backup, backups);
        this.this$1 = callback;
        this.val$completion = completion2;
        // Called after the fields are assigned, so the HasThreadContextAspect advice receives the
        // completed instance.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        // success_aroundBody2 runs inside the AsyncBackupAspect around advice
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // AjcClosure3 reads the instance back from slot 0.
        Object[] args = new Object[1];
        args[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new AliyunNasExtension$26$1$AjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        // fail_aroundBody6 runs inside the AsyncBackupAspect around advice
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Slot 1 carries the error code that AjcClosure5 and AjcClosure7 read back from their
        // state.
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new AliyunNasExtension$26$1$AjcClosure7(args));
    }

    static final void success_aroundBody0(AliyunNasExtension$26$1 ajc$this) {
        ajc$this.val$completion.success();
    }

    /**
     * Puts the relayed success inside the CompletionSingleCallAspect advice. Proceeding reaches
     * success_aroundBody0 through AjcClosure1.
     */
    static final void success_aroundBody2(AliyunNasExtension$26$1 ajc$this) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = ajc$this;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(ajc$this, new AliyunNasExtension$26$1$AjcClosure1(args));
    }

    static final void fail_aroundBody4(AliyunNasExtension$26$1 ajc$this, ErrorCode errorCode) {
        ajc$this.val$completion.fail(errorCode);
    }

    /**
     * Puts the relayed failure inside the CompletionSingleCallAspect advice. Proceeding reaches
     * fail_aroundBody4 through AjcClosure5.
     */
    static final void fail_aroundBody6(AliyunNasExtension$26$1 ajc$this, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = ajc$this;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(ajc$this, new AliyunNasExtension$26$1$AjcClosure5(args));
    }
}
