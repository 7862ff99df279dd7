/*
 * Answers an instantiate-volume message once the volume work ends, by filling the reply captured
 * at construction and sending it on the outer object's bus. Both success and fail first run the
 * thread-context before step and then hand a closure to the async-backup around advice. That
 * closure calls the aroundBody2 or aroundBody6 step, which hands a second closure to the
 * single-call around advice. Only that innermost closure reaches the body that writes the reply.
 * Each aspect that receives a closure decides whether the next inner layer runs.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.storage.primary.InstantiateVolumeOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.InstantiateVolumeOnPrimaryStorageReply;
import org.fenlario.header.volume.VolumeInventory;

class AliyunNasPrimaryStorageBase$1 extends ReturnValueCompletion<VolumeInventory> {
    /**
     * Both paths use this one reply: success stores the volume in it, fail stores the error in it,
     * and then the same instance is sent.
     */
    private final InstantiateVolumeOnPrimaryStorageReply reply;
    private final InstantiateVolumeOnPrimaryStorageMsg msg;
    final AliyunNasPrimaryStorageBase outer;

    AliyunNasPrimaryStorageBase$1(AliyunNasPrimaryStorageBase base, AsyncBackup asyncBackup, AsyncBackup[] asyncBackups, InstantiateVolumeOnPrimaryStorageReply reply, InstantiateVolumeOnPrimaryStorageMsg msg) {
        super(asyncBackup, asyncBackups);
        this.outer = base;
        this.reply = reply;
        this.msg = msg;
        // This call comes after the fields are set, so the thread-context aspect gets a completion
        // whose reply, msg and outer are already assigned.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success(VolumeInventory ret) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // The closure state holds this at slot 0 and ret at slot 1, and closure 3 reads the volume
        // back from slot 1.
        AliyunNasPrimaryStorageBase$1$AjcClosure3 aroundClosure = new AliyunNasPrimaryStorageBase$1$AjcClosure3(new Object[]{this, ret});
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, aroundClosure);
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        AliyunNasPrimaryStorageBase$1$AjcClosure7 aroundClosure = new AliyunNasPrimaryStorageBase$1$AjcClosure7(new Object[]{this, errorCode});
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, aroundClosure);
    }

    static final void success_aroundBody0(AliyunNasPrimaryStorageBase$1 completion, VolumeInventory volume) {
        // The volume goes into the reply before the reply is sent, so the requester receives it in
        // the same message.
        completion.reply.setVolume(volume);
        completion.outer.bus.reply(completion.msg, completion.reply);
    }

    // runs the success body under the single-call guard
    static final void success_aroundBody2(AliyunNasPrimaryStorageBase$1 completion, VolumeInventory volume) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        AliyunNasPrimaryStorageBase$1$AjcClosure1 aroundClosure = new AliyunNasPrimaryStorageBase$1$AjcClosure1(new Object[]{completion, volume});
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(completion, aroundClosure);
    }

    static final void fail_aroundBody4(AliyunNasPrimaryStorageBase$1 completion, ErrorCode errorCode) {
        completion.reply.setError(errorCode);
        completion.outer.bus.reply(completion.msg, completion.reply);
    }

    // runs the failure body under the single-call guard
    static final void fail_aroundBody6(AliyunNasPrimaryStorageBase$1 completion, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        AliyunNasPrimaryStorageBase$1$AjcClosure5 aroundClosure = new AliyunNasPrimaryStorageBase$1$AjcClosure5(new Object[]{completion, errorCode});
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(completion, aroundClosure);
    }
}
