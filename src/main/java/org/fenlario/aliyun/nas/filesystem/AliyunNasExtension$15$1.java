/*
 * Connects the end of the deletion.delete cascade to the flow that started it: success calls next
 * on the FlowTrigger, and failure calls fail with the cascade's error code. Both callbacks apply
 * SetThreadContextAspect before-advice first. They then go through AsyncBackupAspect via
 * AjcClosure3 or AjcClosure7, and then through CompletionSingleCallAspect via AjcClosure1 or
 * AjcClosure5. Only the innermost static bodies touch the trigger, and the object arrays always
 * put the receiver first and any error code second.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunNasExtension$15$1 extends Completion {

    final AliyunNasExtension$15 outer;
    /**
     * The flow's trigger, which AliyunNasExtension$15 also passes as the async backup.
     */
    private final FlowTrigger trigger;

    /**
     * The outer instance is kept in outer, but none of the callbacks here read it.
     */
    AliyunNasExtension$15$1(AliyunNasExtension$15 outer, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger trigger) {
        super(backup, backups);
        this.outer = outer;
        this.trigger = trigger;
        // HasThreadContextAspect after-advice is applied once construction has set both fields.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] os = new Object[1];
        os[0] = this;
        // The outer layer hands AjcClosure3 to AsyncBackupAspect for success.
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new AliyunNasExtension$15$1$AjcClosure3(os));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = errorCode;
        // The error code sits in slot 1, where AjcClosure7 and AjcClosure5 expect it.
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new AliyunNasExtension$15$1$AjcClosure7(os));
    }

    // bodies run through the around closures of the woven aspects
    static final void success_aroundBody0(AliyunNasExtension$15$1 self) {
        // On success the delete flow moves on to its next step.
        self.trigger.next();
    }

    static final void success_aroundBody2(AliyunNasExtension$15$1 o) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] os = new Object[1];
        os[0] = o;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(o,
                new AliyunNasExtension$15$1$AjcClosure1(os));
    }

    static final void fail_aroundBody4(AliyunNasExtension$15$1 self, ErrorCode errorCode) {
        // The error is forwarded to the trigger unchanged.
        self.trigger.fail(errorCode);
    }

    static final void fail_aroundBody6(AliyunNasExtension$15$1 o, ErrorCode code) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = o;
        os[1] = code;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(o,
                new AliyunNasExtension$15$1$AjcClosure5(os));
    }
}
