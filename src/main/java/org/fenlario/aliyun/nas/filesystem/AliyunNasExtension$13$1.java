/*
 * Wraps the caller's completion so that the result of deleting stale mount targets is passed back
 * to it. Each public callback first applies SetThreadContextAspect before-advice. It then hands an
 * around closure to AsyncBackupAspect. The static bodies below wrap the call again for
 * CompletionSingleCallAspect, and only the innermost bodies touch the wrapped completion. Success
 * and failure are passed on as they are, with nothing added or changed on the way.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;

/**
 * AliyunNasExtension$13 creates this with its own completion passed both as the async backup and
 * as the forwarding target, so both refer to one object.
 */
class AliyunNasExtension$13$1 extends Completion {

    final AliyunNasExtension$13 outer;
    private final Completion completion;

    AliyunNasExtension$13$1(AliyunNasExtension$13 outer,
                            AsyncBackup backup,
                            AsyncBackup[] backups,
                            Completion completion) {
        super(backup, backups);
        this.outer = outer;
        this.completion = completion;
        // HasThreadContextAspect after-advice is applied to the new instance at the end of
        // construction, once both fields are set.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // The success array holds only the receiver, at index 0.
        Object[] os = new Object[1];
        os[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new AliyunNasExtension$13$1$AjcClosure3(os));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Slot 0 carries the receiver and slot 1 the error code, the same order the two-argument
        // fail bodies below take.
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new AliyunNasExtension$13$1$AjcClosure7(os));
    }

    // bodies run through the around closures of the woven aspects
    static final void success_aroundBody0(AliyunNasExtension$13$1 self) {
        // This is the innermost success step, and its only effect is to signal success on the
        // wrapped completion.
        self.completion.success();
    }

    static final void success_aroundBody2(AliyunNasExtension$13$1 o) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] os = new Object[1];
        os[0] = o;
        // In the second layer of the success path, the receiver-only array goes into a closure
        // handed to CompletionSingleCallAspect's around advice instead of reaching the wrapped
        // completion directly.
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(o,
                new AliyunNasExtension$13$1$AjcClosure1(os));
    }

    static final void fail_aroundBody4(AliyunNasExtension$13$1 self, ErrorCode errorCode) {
        // This is the innermost failure step, and the error code given to fail reaches the wrapped
        // completion unchanged.
        self.completion.fail(errorCode);
    }

    static final void fail_aroundBody6(AliyunNasExtension$13$1 o, ErrorCode code) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = o;
        os[1] = code;
        // The failure path uses the same layering as success, with the error code carried in slot
        // 1 of the closure's array.
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(o,
                new AliyunNasExtension$13$1$AjcClosure5(os));
    }
}
