/*
 * Callback for the HTTP offline-merge call to the host agent: a successful response advances the
 * merge flow, and an error fails it. Calls take the same layered route as the mount callbacks.
 * First come the SetThreadContextAspect before-advice and the AsyncBackupAspect around-advice with
 * AjcClosure3 or AjcClosure7. Then the *_aroundBody2 or *_aroundBody6 method wraps the
 * CompletionSingleCallAspect around-advice with AjcClosure1 or AjcClosure5. Last come
 * success_aroundBody0 or fail_aroundBody4.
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

class AliyunKvmBackend$66$5$1 extends ReturnValueCompletion<AliyunKvmBackend.AgentRsp> {
    /**
     * Offline-merge step that issued the HTTP call.
     */
    final AliyunKvmBackend$66$5 owner;
    /**
     * Flow trigger of the merge flow. The backup passed to the constructor is the step's
     * completion, not this trigger.
     */
    private final FlowTrigger trigger;
    
    AliyunKvmBackend$66$5$1(AliyunKvmBackend$66$5 owner, AsyncBackup backup, AsyncBackup[] otherBackups,
            FlowTrigger trigger) {
        super(backup, otherBackups);
        this.owner = owner;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // the call is routed through the AspectJ advice chain before reaching success_aroundBody0
    @Override
    public void success(AliyunKvmBackend.AgentRsp returnValue) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Slot 1 carries the agent response so each closure layer can pass it on.
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = returnValue;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
                new AliyunKvmBackend$66$5$1$AjcClosure3(os));
    }

    // the call is routed through the AspectJ advice chain before reaching fail_aroundBody4
    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
                new AliyunKvmBackend$66$5$1$AjcClosure7(os));
    }

    static final void success_aroundBody0(AliyunKvmBackend$66$5$1 instance, AliyunKvmBackend.AgentRsp returnValue) {
        // Advances the flow without reading any field of the response.
        instance.trigger.next();
    }

    static final void success_aroundBody2(AliyunKvmBackend$66$5$1 instance, AliyunKvmBackend.AgentRsp rsp) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = instance;
        os[1] = rsp;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(instance,
                new AliyunKvmBackend$66$5$1$AjcClosure1(os));
    }

    static final void fail_aroundBody4(AliyunKvmBackend$66$5$1 instance, ErrorCode errorCode) {
        // Passes the error to the flow unchanged.
        instance.trigger.fail(errorCode);
    }

    /**
     * Failure middle layer: it packs the error code into slot 1 again, and AjcClosure5 reads it
     * from there.
     */
    static final void fail_aroundBody6(AliyunKvmBackend$66$5$1 instance, ErrorCode code) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = instance;
        os[1] = code;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(instance,
                new AliyunKvmBackend$66$5$1$AjcClosure5(os));
    }
}
