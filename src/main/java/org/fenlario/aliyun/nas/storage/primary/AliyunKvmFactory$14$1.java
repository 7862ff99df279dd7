/*
 * Completion for a mount-domain creation whose result is kept for later use. On success it stores
 * the returned CreateMountDomainProperty in the flow data map under "newCreate" and then advances
 * the trigger. On failure it only fails the trigger. Both callbacks pass through thread-context
 * before advice, async-backup around advice and single-call around advice before reaching the
 * static bodies. Success goes through closures 3 then 1, and failure through closures 7 then 5.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmFactory$14$1 extends ReturnValueCompletion<CreateMountDomainProperty> {
    final AliyunKvmFactory$14 owner;
    /**
     * Flow data map received in the constructor; only the success body writes to it.
     */
    private final Map data;
    private final FlowTrigger trigger;

    @Override
    public void success(CreateMountDomainProperty returnValue) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
                new AliyunKvmFactory$14$1$AjcClosure3(new Object[]{this, returnValue}));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
                new AliyunKvmFactory$14$1$AjcClosure7(new Object[]{this, errorCode}));
    }

    static final void success_aroundBody0(AliyunKvmFactory$14$1 completion, CreateMountDomainProperty returnValue) {
        // The put comes before next, so the value is already in the map when the trigger moves on.
        completion.data.put("newCreate", returnValue);
        completion.trigger.next();
    }

    // runs the success body under the single-call guard
    static final void success_aroundBody2(AliyunKvmFactory$14$1 completion, CreateMountDomainProperty property) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(completion,
                new AliyunKvmFactory$14$1$AjcClosure1(new Object[]{completion, property}));
    }

    /**
     * Failure adds no "newCreate" entry to the data map.
     */
    static final void fail_aroundBody4(AliyunKvmFactory$14$1 completion, ErrorCode errorCode) {
        completion.trigger.fail(errorCode);
    }

    // runs the fail body under the single-call guard
    static final void fail_aroundBody6(AliyunKvmFactory$14$1 completion, ErrorCode errorCode) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(completion,
                new AliyunKvmFactory$14$1$AjcClosure5(new Object[]{completion, errorCode}));
    }

    AliyunKvmFactory$14$1(AliyunKvmFactory$14 owner, AsyncBackup caller, AsyncBackup[] callers, Map data,
            FlowTrigger trigger) {
        super(caller, callers);
        this.owner = owner;
        this.data = data;
        this.trigger = trigger;
        // Thread-context advice runs only after owner, data and trigger are all assigned.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }
}
