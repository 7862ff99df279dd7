/*
 * Completion that answers with an APIDeleteAliyunNasAccessGroupEvent and releases a SyncTaskChain.
 * On success it publishes the event unchanged. On failure it first sets the error code on the
 * event and then publishes it. In both cases it then calls chain.next(). Each callback passes
 * through the SetThreadContextAspect before advice, the AsyncBackupAspect around advice and the
 * CompletionSingleCallAspect around advice before it reaches success_aroundBody0 or
 * fail_aroundBody4. The bus is reached through outer.base, so this completion depends on the
 * AliyunNasBase$25 that created it.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.aliyun.nas.message.APIDeleteAliyunNasAccessGroupEvent;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunNasBase$25$1 extends Completion {
    final AliyunNasBase$25 outer;
    /**
     * Event that both paths publish. It carries an error only on the failure path.
     */
    private final APIDeleteAliyunNasAccessGroupEvent evt;
    /**
     * Advanced on both the success and the failure path, so neither outcome leaves the chain
     * without a next() call.
     */
    private final SyncTaskChain chain;

    AliyunNasBase$25$1(AliyunNasBase$25 outer, AsyncBackup backup, AsyncBackup[] backups,
            APIDeleteAliyunNasAccessGroupEvent evt, SyncTaskChain chain) {
        super(backup, backups);
        this.outer = outer;
        this.evt = evt;
        this.chain = chain;
        // Runs last in the constructor, after evt and chain are assigned.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new AliyunNasBase$25$1$AjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        // State slot 1 holds the error code that AliyunNasBase$25$1$AjcClosure7 and AjcClosure5
        // read back.
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new AliyunNasBase$25$1$AjcClosure7(args));
    }

    static final void success_aroundBody0(AliyunNasBase$25$1 completion) {
        // The event is published before chain.next(), so the reply goes out before the chain is
        // told to move on.
        completion.outer.base.bus.publish(completion.evt);
        completion.chain.next();
    }

    // guards against the completion being called more than once
    static final void success_aroundBody2(AliyunNasBase$25$1 completion) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = completion;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion,
                new AliyunNasBase$25$1$AjcClosure1(args));
    }

    static final void fail_aroundBody4(AliyunNasBase$25$1 completion, ErrorCode errorCode) {
        // The error has to be set before publish, because the same event object is sent.
        // Publishing first would send it without the error.
        completion.evt.setError(errorCode);
        completion.outer.base.bus.publish(completion.evt);
        // Called after the failed event is published, in the same order as the success path.
        completion.chain.next();
    }

    static final void fail_aroundBody6(AliyunNasBase$25$1 completion, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = completion;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion,
                new AliyunNasBase$25$1$AjcClosure5(args));
    }
}
