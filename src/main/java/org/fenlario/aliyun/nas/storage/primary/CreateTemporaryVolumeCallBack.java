/*
 * Fills a CreateTemporaryVolumeFromSnapshotReply from the bus reply to a
 * create-volume-from-snapshot request on NAS primary storage, then hands it to the caller's
 * completion. On success the install path, size, actual size and host UUID are copied across. On
 * failure the bus error goes to the completion, and the prepared reply is not used.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.aliyun.nas.message.CreateTemporaryVolumeFromSnapshotReply;
import org.fenlario.aliyun.nas.message.CreateVolumeFromVolumeSnapshotOnAliyunNasPrimaryStorageReply;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.message.MessageReply;

class CreateTemporaryVolumeCallBack extends CloudBusCallBack {
    final AliyunKvmBackend backend;
    /**
     * Reply built by the caller and returned through the completion; run's parameter of the same
     * name shadows it, hence the this. prefix.
     */
    private final  CreateTemporaryVolumeFromSnapshotReply reply;
    private final  ReturnValueCompletion completion;

    CreateTemporaryVolumeCallBack(AliyunKvmBackend backend, AsyncBackup tag, AsyncBackup[] tags,
                                  CreateTemporaryVolumeFromSnapshotReply reply, ReturnValueCompletion completion) {
        super(tag, tags);
        this.backend = backend;
        this.reply = reply;
        this.completion = completion;
    }

    @Override
    public void run(MessageReply reply) {
        if (reply.isSuccess()) {
            CreateVolumeFromVolumeSnapshotOnAliyunNasPrimaryStorageReply cr =
                    reply.castReply();
            this.reply.setInstallPath(cr.getInstallPath());
            this.reply.setSize(cr.getSize());
            this.reply.setActualSize(cr.getActualSize());
            this.reply.setHostUuid(cr.getHostUuid());
            this.completion.success(this.reply);
        } else {
            this.completion.fail(reply.getError());
        }
    }
}
