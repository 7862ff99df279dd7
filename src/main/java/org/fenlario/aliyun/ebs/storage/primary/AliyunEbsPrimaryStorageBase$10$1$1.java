/*
 * Completion for the physical capacity sync that follows an EBS volume creation. On success it
 * recalculates capacity for this primary storage alone, then builds the install path from the new
 * EBS volume id in the create reply. It stores that path under installPath in the flow data and
 * advances the trigger. On failure it fails the trigger with the error.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.aliyun.ebs.storage.message.CreateEbsVolumeReply;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.storage.primary.PrimaryStorageBase;
import org.fenlario.storage.primary.PrimaryStorageCapacityRecalculator;
import org.fenlario.utils.CollectionDSL;

class AliyunEbsPrimaryStorageBase$10$1$1 extends ReturnValueCompletion<PrimaryStorageBase.PhysicalCapacityUsage> {
    final CreateEbsVolumeReply volumeReply;
    final AliyunEbsPrimaryStorageBase$10$1 callback;

    AliyunEbsPrimaryStorageBase$10$1$1(AliyunEbsPrimaryStorageBase$10$1 callBack, AsyncBackup asyncBackup, AsyncBackup[] asyncBackups, CreateEbsVolumeReply createEbsVolumeReply) {
        super(asyncBackup, asyncBackups);
        this.callback = callBack;
        this.volumeReply = createEbsVolumeReply;
    }

    @java.lang.Override
    public void success(PrimaryStorageBase.PhysicalCapacityUsage returnValue) {
        PrimaryStorageCapacityRecalculator recalculator = new PrimaryStorageCapacityRecalculator();
        // A one-element list limits the recalculation to this primary storage's UUID.
        recalculator.psUuids = CollectionDSL.list(callback.handler.storage.self.getUuid());
        recalculator.recalculate();

        String installPath = AliyunEbsPrimaryStoragePathMaker.makeVolumeInstallPath(callback.handler.storage.self, callback.volume.getUuid(), volumeReply.getVolumeId(), callback.handler.storage.ivo.getZoneId());
        // The done handler reads this same installPath key, so the two names must match.
        callback.data.put("installPath", installPath);
        // next is called only after the path is stored, so the done handler always finds it.
        callback.trigger.next();
    }

    @java.lang.Override
    public void fail(ErrorCode errorCode) {
        callback.trigger.fail(errorCode);
    }
}
