/*
 * Maps a message-bus reply onto a completion: run passes through thread-context and async-backup
 * advice, then runBody calls success for a successful reply and fail with the reply's error
 * otherwise.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.message.MessageReply;

class FileSystemReplyCallback extends CloudBusCallBack {
    @Override
    public void run(final MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] state = new Object[2];
        state[0] = this;
        state[1] = reply;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new FileSystemReplyCallbackClosure(state));
    }

    static final void runBody(FileSystemReplyCallback callback, MessageReply reply) {
        // Exactly one of success or fail is called per run, chosen only by reply.isSuccess(); a
        // failed reply's getError() is passed through unchanged.
        if (reply.isSuccess()) {
            callback.completion.success();
        } else {
            callback.completion.fail(reply.getError());
        }
    }

    final AliyunNasFileSystemBase owner;

    /**
     * The completion is fixed here and receives the outcome of every reply this callback runs on.
     */
    FileSystemReplyCallback(AliyunNasFileSystemBase owner, AsyncBackup asyncBackup, AsyncBackup[] asyncBackups, Completion completion) {
        super(asyncBackup, asyncBackups);
        this.owner = owner;
        this.completion = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    private final Completion completion;

}
