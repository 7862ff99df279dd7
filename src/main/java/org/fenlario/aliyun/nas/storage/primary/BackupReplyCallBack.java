/*
 * Turns a cloud bus reply into a signal on a WhileCompletion. When run receives the reply, it
 * first applies SetThreadContextAspect's before advice. It then hands this instance and the reply
 * to AsyncBackupAspect's around advice inside a BackupReplyCallBackClosure, whose run calls
 * runBody.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.message.MessageReply;

class BackupReplyCallBack extends CloudBusCallBack {
    final AliyunKvmBackend$53$5 owner;
    private final WhileCompletion completion;

    BackupReplyCallBack(AliyunKvmBackend$53$5 owner, AsyncBackup $asyncBackup, AsyncBackup[] $asyncBackups, WhileCompletion completion) {
        super($asyncBackup, $asyncBackups);
		this.owner = owner;
        this.completion = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void run(MessageReply reply) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
				new BackupReplyCallBackClosure(new Object[]{this, reply}));
	}

    /**
     * The reply is not inspected, so a success reply and an error reply both mark this loop item
     * done.
     */
    static final void runBody(BackupReplyCallBack self, MessageReply reply) {
		self.completion.done();
	}
}
