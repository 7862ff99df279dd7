/*
 * Completes a ReInitRootVolumeFromTemplateOnPrimaryStorageMsg: when the re-init finishes, the
 * captured reply gets either the new volume install path or the error, and is sent back through
 * the outer instance's bus for the captured message. Each callback first applies
 * SetThreadContextAspect before-advice, then hands a closure to AsyncBackupAspect around-advice.
 * The aroundBody2 and aroundBody6 methods hand a second closure to CompletionSingleCallAspect.
 * Only the aroundBody0 and aroundBody4 methods touch the reply.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.storage.primary.ReInitRootVolumeFromTemplateOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.ReInitRootVolumeFromTemplateOnPrimaryStorageReply;

class AliyunNasPrimaryStorageBase$15 extends ReturnValueCompletion<String> {
    /**
     * Reply object shared by both outcomes: the success body sets its install path, the fail body
     * sets its error, and in both cases this same object is what gets replied.
     */
    private final ReInitRootVolumeFromTemplateOnPrimaryStorageReply val$reply;
    private final ReInitRootVolumeFromTemplateOnPrimaryStorageMsg val$msg;
    final AliyunNasPrimaryStorageBase this$0;

    /**
     * backup and backups go to the ReturnValueCompletion superclass; the HasThreadContextAspect
     * after-advice runs last, once every captured field has been assigned.
     */
    AliyunNasPrimaryStorageBase$15(AliyunNasPrimaryStorageBase aliyunNasPrimaryStorageBase, AsyncBackup backup, AsyncBackup[] backups, ReInitRootVolumeFromTemplateOnPrimaryStorageReply reInitRootVolumeFromTemplateOnPrimaryStorageReply, ReInitRootVolumeFromTemplateOnPrimaryStorageMsg reInitRootVolumeFromTemplateOnPrimaryStorageMsg) {
        super(backup, backups);
        this.this$0 = aliyunNasPrimaryStorageBase;
        this.val$reply = reInitRootVolumeFromTemplateOnPrimaryStorageReply;
        this.val$msg = reInitRootVolumeFromTemplateOnPrimaryStorageMsg;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success(String newVolumeInstallPath) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
                new StringReturnSuccessClosure(new Object[]{this, newVolumeInstallPath}));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
                new StringReturnFailClosure(new Object[]{this, errorCode}));
    }

    // Woven bodies, invoked through the AspectJ around closures
    static final void success_aroundBody0(AliyunNasPrimaryStorageBase$15 completion, String newVolumeInstallPath) {
        // The path must be set before bus.reply, because the reply is sent as it stands at that
        // call.
        completion.val$reply.setNewVolumeInstallPath(newVolumeInstallPath);
        completion.this$0.bus.reply(completion.val$msg, completion.val$reply);
    }

    /**
     * Second layer on the success path: wraps the real success body in CompletionSingleCallAspect
     * around-advice, passing this completion and the path in the closure array.
     */
    static final void success_aroundBody2(AliyunNasPrimaryStorageBase$15 completion, String newVolumeInstallPath) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(completion,
                new StringReturnSingleCallSuccessClosure(new Object[]{completion, newVolumeInstallPath}));
    }

    static final void fail_aroundBody4(AliyunNasPrimaryStorageBase$15 completion, ErrorCode errorCode) {
        // Setting the error on the same reply before sending means the message is still answered
        // when the operation fails.
        completion.val$reply.setError(errorCode);
        completion.this$0.bus.reply(completion.val$msg, completion.val$reply);
    }

    /**
     * Failure counterpart of success_aroundBody2: wraps fail_aroundBody4's work in
     * CompletionSingleCallAspect around-advice with the completion and the error code.
     */
    static final void fail_aroundBody6(AliyunNasPrimaryStorageBase$15 completion, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(completion,
                new StringReturnSingleCallFailClosure(new Object[]{completion, errorCode}));
    }
}
