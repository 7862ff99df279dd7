/*
 * Completion that ends one mount-target creation task by answering its API event and releasing the
 * sync task chain. success and fail each apply the thread-context before advice first. Each then
 * passes through two nested around advices, AsyncBackupAspect and then CompletionSingleCallAspect,
 * by way of the closure classes, before its real body runs. The real bodies fill the event with
 * either the current inventory or the error, publish it on the bus, and call chain.next().
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.nas.APICreateNasMountTargetEvent;

class AliyunNasMountTargetBase$8$1 extends Completion {
    final AliyunNasMountTargetBase$8 outer;
    private final APICreateNasMountTargetEvent val$evt;
    private final SyncTaskChain val$chain;

    AliyunNasMountTargetBase$8$1(AliyunNasMountTargetBase$8 outer, AsyncBackup backup, AsyncBackup[] backups, APICreateNasMountTargetEvent evt, SyncTaskChain chain) {
        super(backup, backups);
        this.outer = outer;
        this.val$evt = evt;
        this.val$chain = chain;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        // Path: AjcClosure3, then success_aroundBody2, then AjcClosure1, then success_aroundBody0.
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new AliyunNasMountTargetBase$8$1$AjcClosure3(new Object[]{this}));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        // Path: AjcClosure7, then fail_aroundBody6, then AjcClosure5, then fail_aroundBody4.
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new AliyunNasMountTargetBase$8$1$AjcClosure7(new Object[]{this, errorCode}));
    }

    static final void success_aroundBody0(AliyunNasMountTargetBase$8$1 outerObj) {
        // The inventory is taken from the base when success runs, not when the event was built.
        outerObj.val$evt.setInventory(outerObj.outer.base.getSelfInventory());
        outerObj.outer.base.bus.publish(outerObj.val$evt);
        // Both paths end with chain.next() after publishing, so the chain moves on to its next
        // task; leaving it out would leave the chain waiting.
        outerObj.val$chain.next();
    }

    static final void success_aroundBody2(AliyunNasMountTargetBase$8$1 outerObj) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(outerObj, new AliyunNasMountTargetBase$8$1$AjcClosure1(new Object[]{outerObj}));
    }

    static final void fail_aroundBody4(AliyunNasMountTargetBase$8$1 outerObj, ErrorCode errorCode) {
        // On failure the event carries only the error code; no inventory is set.
        outerObj.val$evt.setError(errorCode);
        outerObj.outer.base.bus.publish(outerObj.val$evt);
        outerObj.val$chain.next();
    }

    static final void fail_aroundBody6(AliyunNasMountTargetBase$8$1 outerObj, ErrorCode errorCode) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(outerObj, new AliyunNasMountTargetBase$8$1$AjcClosure5(new Object[]{outerObj, errorCode}));
    }
}
