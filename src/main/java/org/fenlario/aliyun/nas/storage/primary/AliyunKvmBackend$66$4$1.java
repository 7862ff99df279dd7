/*
 * Callback for the mount step of a snapshot merge: it receives the result of
 * createMountDomainForVolume, stores it on the merge context and then advances the flow trigger,
 * or it fails the trigger with the error. Each public callback first runs the
 * SetThreadContextAspect before-advice. It then passes an argument array to the AsyncBackupAspect
 * around-advice through a closure, which leads to the *_aroundBody2 or *_aroundBody6 method. That
 * method wraps the same arguments for the CompletionSingleCallAspect around-advice. The
 * *_aroundBody0 and *_aroundBody4 methods hold the actual logic.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmBackend$66$4$1 extends ReturnValueCompletion<CreateMountDomainProperty> {
    /**
     * Mount flow step. Its owner is the merge context whose createSpMount field this callback
     * writes.
     */
    final AliyunKvmBackend$66$4 owner;
    /**
     * Flow trigger that is advanced on success or failed on error. The mount step also passes it
     * in as the backup argument.
     */
    private final FlowTrigger trigger;
    
    AliyunKvmBackend$66$4$1(AliyunKvmBackend$66$4 owner, AsyncBackup backup, AsyncBackup[] otherBackups,
            FlowTrigger trigger) {
        super(backup, otherBackups);
        this.owner = owner;
        this.trigger = trigger;
        // Runs the HasThreadContextAspect after-advice only after owner and trigger are assigned,
        // so the advice sees a fully built instance.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // the call is routed through the AspectJ advice chain before reaching success_aroundBody0
    @Override
    public void success(CreateMountDomainProperty returnValue) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Argument array for the closure: slot 0 holds this callback and slot 1 holds the mount
        // result.
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = returnValue;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
                new AliyunKvmBackend$66$4$1$AjcClosure3(os));
    }

    // the call is routed through the AspectJ advice chain before reaching fail_aroundBody4
    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Argument array for the closure: slot 0 holds this callback and slot 1 holds the error
        // code.
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
                new AliyunKvmBackend$66$4$1$AjcClosure7(os));
    }

    /**
     * Stores the mount of the snapshot's volume on the owner before advancing. Rollback reads createSpMount, where
     * null means no mount result, to decide whether to unmount.
     */
    static final void success_aroundBody0(AliyunKvmBackend$66$4$1 instance, CreateMountDomainProperty returnValue) {
        instance.owner.owner.createSpMount = returnValue;
        instance.trigger.next();
    }

    /**
     * Middle layer of the success path. It packs the instance and result again and passes them to
     * the CompletionSingleCallAspect around-advice, with AjcClosure1 as the continuation.
     */
    static final void success_aroundBody2(AliyunKvmBackend$66$4$1 instance, CreateMountDomainProperty property) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = instance;
        os[1] = property;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(instance,
                new AliyunKvmBackend$66$4$1$AjcClosure1(os));
    }

    static final void fail_aroundBody4(AliyunKvmBackend$66$4$1 instance, ErrorCode errorCode) {
        // Fails the merge flow with the mount error. createSpMount is not written on this path.
        instance.trigger.fail(errorCode);
    }

    /**
     * Middle layer of the failure path, like success_aroundBody2 but with the error code in slot 1
     * for AjcClosure5.
     */
    static final void fail_aroundBody6(AliyunKvmBackend$66$4$1 instance, ErrorCode code) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = instance;
        os[1] = code;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(instance,
                new AliyunKvmBackend$66$4$1$AjcClosure5(os));
    }
}
