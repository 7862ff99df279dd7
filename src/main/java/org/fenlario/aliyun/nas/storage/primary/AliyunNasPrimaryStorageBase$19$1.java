/*
 * Completion callback for the mount-point update that the enclosing chain task starts. On success
 * it hands the update message and the caller's completion to access$8 on the enclosing storage,
 * gives each registered UpdatePrimaryStorageExtensionPoint an inventory of the storage, then calls
 * next() on the sync chain. On failure it passes the error to the caller's completion and calls
 * next(). Each public entry first sets thread context, then goes through AsyncBackupAspect around
 * advice. That advice runs a closure which adds a CompletionSingleCallAspect layer before the
 * static body is reached.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.storage.primary.APIUpdatePrimaryStorageMsg;
import org.fenlario.header.storage.primary.PrimaryStorageInventory;
import org.fenlario.header.storage.primary.UpdatePrimaryStorageExtensionPoint;

class AliyunNasPrimaryStorageBase$19$1 extends Completion {
    /**
     * Enclosing chain task; its primaryStorage field is the only route this callback has to the
     * storage, its plugin registry and its self record.
     */
    final AliyunNasPrimaryStorageBase$19 chainTask;
    private final APIUpdatePrimaryStorageMsg msg;
    private final ReturnValueCompletion completion;
    /**
     * Chain the enclosing task is running in; both bodies end by calling next() on it so the chain
     * can move on.
     */
    private final SyncTaskChain chain;

    AliyunNasPrimaryStorageBase$19$1(AliyunNasPrimaryStorageBase$19 chainTask, AsyncBackup asyncBackup, AsyncBackup[] asyncBackups, APIUpdatePrimaryStorageMsg msg, ReturnValueCompletion completion, SyncTaskChain chain) {
        super(asyncBackup, asyncBackups);
        this.chainTask = chainTask;
        this.msg = msg;
        this.completion = completion;
        this.chain = chain;
        // Runs the HasThreadContextAspect after advice as the constructor's last step, so every
        // field is already set when the advice sees this object.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        // the async backup aspect wraps the single-call aspect, which wraps the actual body
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Single slot holding the receiver; the closure casts args[0] back to this class before
        // calling the next layer.
        Object[] os = new Object[1];
        os[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new AliyunNasPrimaryStorageBase$19$1$AjcClosure3(os));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Two slots: the receiver in slot 0 and the error code in slot 1, which the failure
        // closures read back as an ErrorCode.
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new AliyunNasPrimaryStorageBase$19$1$AjcClosure7(os));
    }

    /**
     * Innermost success body, reached only through both aspect layers; access$8 runs before the
     * extensions, so they are notified after it returns.
     */
    static final void success_aroundBody0(AliyunNasPrimaryStorageBase$19$1 current) {
        AliyunNasPrimaryStorageBase.access$8(current.chainTask.primaryStorage, current.msg, current.completion);
        // PrimaryStorageInventory.valueOf is called inside the loop, so each extension gets its
        // own inventory built from self at that moment.
        for (UpdatePrimaryStorageExtensionPoint ext : current.chainTask.primaryStorage.pluginRgty.getExtensionList(UpdatePrimaryStorageExtensionPoint.class)) {
            ext.afterUpdatePrimaryStorage(PrimaryStorageInventory.valueOf(current.chainTask.primaryStorage.self));
        }
        current.chain.next();
    }

    /**
     * Middle layer run by AjcClosure3 from inside AsyncBackupAspect; it wraps the real body in
     * CompletionSingleCallAspect via AjcClosure1.
     */
    static final void success_aroundBody2(AliyunNasPrimaryStorageBase$19$1 o) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] os = new Object[1];
        os[0] = o;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(o,
                new AliyunNasPrimaryStorageBase$19$1$AjcClosure1(os));
    }

    /**
     * Innermost failure body: no extension is notified, and the chain is still advanced after the
     * error is reported.
     */
    static final void fail_aroundBody4(AliyunNasPrimaryStorageBase$19$1 current, ErrorCode errorCode) {
        current.completion.fail(errorCode);
        current.chain.next();
    }

    /**
     * Failure counterpart of success_aroundBody2, carrying the error code through to AjcClosure5.
     */
    static final void fail_aroundBody6(AliyunNasPrimaryStorageBase$19$1 o, ErrorCode code) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = o;
        os[1] = code;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(o,
                new AliyunNasPrimaryStorageBase$19$1$AjcClosure5(os));
    }
}
