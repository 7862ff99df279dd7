package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.message.MessageReply;

/**
 * Reply of one SyncImageSizeMsg: an error is added to the item's WhileCompletion, then it is
 * done. Written in the plainest form: the first commit holds no body for this callback.
 */
class AliyunEbsPrimaryStorageBase$40$5$1 extends CloudBusCallBack {
    final AliyunEbsPrimaryStorageBase$40$5 owner;
    private final WhileCompletion completion;

    AliyunEbsPrimaryStorageBase$40$5$1(AliyunEbsPrimaryStorageBase$40$5 owner, AsyncBackup backup, AsyncBackup[] backups, WhileCompletion completion) {
        super(backup, backups);
        this.owner = owner;
        this.completion = completion;
    }

    @Override
    public void run(MessageReply reply) {
        if (!reply.isSuccess()) {
            completion.addError(reply.getError());
        }
        completion.done();
    }
}
