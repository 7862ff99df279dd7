/*
 * Completion for adding an access group, owned by an AliyunNasBase$16 task. success and fail each
 * set the thread context and go through AsyncBackupAspect into successGuarded or failGuarded, by
 * way of Closure2 and Closure4. Those methods wrap the real bodies in CompletionSingleCallAspect,
 * by way of Closure1 and Closure3. On success the body loads the group row by uuid, puts its
 * inventory on the event and publishes it. On failure it sets the error on the event and publishes
 * it. Both bodies end with chain.next(), so the chain moves on either way.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.aliyun.nas.message.APIAddAliyunNasAccessGroupEvent;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;

class AddAccessGroupCompletion extends Completion {
    private final String uuid;
    private final APIAddAliyunNasAccessGroupEvent evt;
    private final SyncTaskChain chain;
    /**
     * owner.this$0 supplies the database facade and the message bus that both bodies use.
     */
    final AliyunNasBase$16 owner;

    AddAccessGroupCompletion(AliyunNasBase$16 owner, AsyncBackup asyncBackup, String uuid, APIAddAliyunNasAccessGroupEvent event, SyncTaskChain chain) {
        super(asyncBackup);
        this.owner = owner;
        this.uuid = uuid;
        evt = event;
        this.chain = chain;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        Object[] state = new Object[1];
        state[0] = this;
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new AddAccessGroupCompletionClosure2(state));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        Object[] state = new Object[2];
        state[0] = this;
        state[1] = errorCode;
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new AddAccessGroupCompletionClosure4(state));
    }

    static final void successBody(AddAccessGroupCompletion completion) {
        // Reads the stored group row by uuid, and the event carries the inventory built from that
        // row.
        AliyunNasAccessGroupVO gvo = completion.owner.this$0.dbf.findByUuid(completion.uuid, AliyunNasAccessGroupVO.class);
        completion.evt.setInventory(AliyunNasAccessGroupInventory.valueOf(gvo));
        completion.owner.this$0.bus.publish(completion.evt);
        // Called after publish, so the event goes out before the chain moves to its next task.
        completion.chain.next();
    }

    // runs the success body at most once
    static final void successGuarded(AddAccessGroupCompletion completion) {
        Object[] state = new Object[1];
        state[0] = completion;
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion,
                new AddAccessGroupCompletionClosure1(state));
    }

    static final void failBody(AddAccessGroupCompletion completion, ErrorCode errorCode) {
        // No inventory is set on this path, so the event carries only the error.
        completion.evt.setError(errorCode);
        completion.owner.this$0.bus.publish(completion.evt);
        completion.chain.next();
    }

    // runs the fail body at most once
    static final void failGuarded(AddAccessGroupCompletion completion, ErrorCode errorCode) {
        Object[] state = new Object[2];
        state[0] = completion;
        state[1] = errorCode;
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion,
                new AddAccessGroupCompletionClosure3(state));
    }
}
