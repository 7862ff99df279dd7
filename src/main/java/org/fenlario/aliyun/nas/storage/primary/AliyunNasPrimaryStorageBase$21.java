/*
 * Completes a DeleteImageBitsOnPrimaryStorageMsg for AliyunNasPrimaryStorageBase. The backend
 * calls success or fail once the delete ends, and either way the reply held here goes back on the
 * storage's bus.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.aliyun.nas.message.DeleteImageBitsOnPrimaryStorageMsg;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.message.MessageReply;

/**
 * Answers a DeleteImageBitsOnPrimaryStorageMsg once the backend has deleted the bits, with the error
 * on the reply when it failed.
 */
class AliyunNasPrimaryStorageBase$21 extends Completion {
    final AliyunNasPrimaryStorageBase storage;
    private final DeleteImageBitsOnPrimaryStorageMsg msg;
    private final MessageReply reply;

    AliyunNasPrimaryStorageBase$21(AliyunNasPrimaryStorageBase storage, AsyncBackup asyncBackup, AsyncBackup[] asyncBackups, DeleteImageBitsOnPrimaryStorageMsg msg, MessageReply reply) {
        // Hands the backup objects to Completion; the storage passes the message itself as the
        // first and an empty array as the rest.
        super(asyncBackup, asyncBackups);
        this.storage = storage;
        this.msg = msg;
        this.reply = reply;
    }

    @Override
    public void success() {
        storage.bus.reply(msg, reply);
    }

    @Override
    public void fail(ErrorCode errorCode) {
        // The error is set before replying, so the sender sees a failed reply; success sends the
        // reply untouched.
        reply.setError(errorCode);
        storage.bus.reply(msg, reply);
    }
}
