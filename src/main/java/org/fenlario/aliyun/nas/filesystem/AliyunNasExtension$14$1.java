/*
 * Turns the result of an asynchronous cascade into a flow step: success moves the FlowTrigger on,
 * and failure fails it with the same error code. Each callback passes through two around layers
 * before it acts. AsyncBackupAspect first runs AjcClosure3 or AjcClosure7, and their bodies wrap
 * the call again for CompletionSingleCallAspect. Only after that does AjcClosure1 or AjcClosure5
 * reach the trigger. The closures index into the object arrays as receiver first, then error code.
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

class AliyunNasExtension$14$1 extends Completion {

    final AliyunNasExtension$14 outer;
    /**
     * The trigger of the flow that started the cascade. AliyunNasExtension$14 also passes it as
     * the async backup.
     */
    private final FlowTrigger trigger;
    AliyunNasExtension$14$1(AliyunNasExtension$14 outer, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger trigger) {
        super(backup, backups);
        this.outer = outer;
        this.trigger = trigger;
        // HasThreadContextAspect after-advice runs on the instance once its fields are set.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] os = new Object[1];
        os[0] = this;
        // In the first layer, AjcClosure3 leads on to success_aroundBody2.
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new AliyunNasExtension$14$1$AjcClosure3(os));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = errorCode;
        // AjcClosure7 reads the error code from slot 1, so it must stay there.
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new AliyunNasExtension$14$1$AjcClosure7(os));
    }

    // bodies run through the around closures of the woven aspects
    static final void success_aroundBody0(AliyunNasExtension$14$1 self) {
        // Moving the trigger to the next step is the only effect of success here.
        self.trigger.next();
    }

    static final void success_aroundBody2(AliyunNasExtension$14$1 o) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] os = new Object[1];
        os[0] = o;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(o,
                new AliyunNasExtension$14$1$AjcClosure1(os));
    }

    static final void fail_aroundBody4(AliyunNasExtension$14$1 self, ErrorCode errorCode) {
        // The cascade's error is handed to the trigger unchanged.
        self.trigger.fail(errorCode);
    }

    static final void fail_aroundBody6(AliyunNasExtension$14$1 o, ErrorCode code) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = o;
        os[1] = code;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(o,
                new AliyunNasExtension$14$1$AjcClosure5(os));
    }
}
