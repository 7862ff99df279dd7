/*
 * A failed reply ends in completion.fail with the reply's error and returns before any cast; only
 * a successful reply is cast to CreateMountTargetInnerReply, and its mount uuid becomes the
 * success value.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.aliyun.nas.message.CreateMountTargetInnerReply;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.message.MessageReply;

/**
 * Reply of a mount target creation: the new mount target's uuid, or the error.
 */
class AliyunKvmBackend$8 extends CloudBusCallBack {
    final AliyunKvmBackend backend;
    private final ReturnValueCompletion completion;

    /**
     * The backup arguments go to CloudBusCallBack; createMountTarget passes the caller's
     * completion as the backup and an empty array.
     */
    AliyunKvmBackend$8(AliyunKvmBackend backend, AsyncBackup backup, AsyncBackup[] backups, ReturnValueCompletion completion) {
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

        CreateMountTargetInnerReply r = reply.castReply();
        completion.success(r.getMountUuid());
    }
}
