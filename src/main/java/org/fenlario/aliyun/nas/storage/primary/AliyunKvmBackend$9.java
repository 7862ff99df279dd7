/*
 * Any failed reply hands its error to the completion and returns; a successful reply finishes the
 * completion with no value, since a deletion gives nothing back.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.message.MessageReply;

/**
 * Reply of a mount target deletion.
 */
class AliyunKvmBackend$9 extends CloudBusCallBack {
    final AliyunKvmBackend backend;
    private final Completion completion;

    /**
     * The backup arguments go to CloudBusCallBack; deleteMountTarget passes the caller's
     * completion as the backup.
     */
    AliyunKvmBackend$9(AliyunKvmBackend backend, AsyncBackup backup, AsyncBackup[] backups, Completion completion) {
        super(backup, backups);
        this.backend = backend;
        this.completion = completion;
    }

    @Override
    public void run(MessageReply reply) {
        if (!reply.isSuccess()) {
            completion.fail(reply.getError());
            return;
        }

        completion.success();
    }
}
