/*
 * Handles the reply to a capacity query for this primary storage. A failed reply fails the
 * caller's completion. Otherwise the reported total and free byte counts are written to the
 * storage's capacity row and returned as physical usage. run passes through thread-context and
 * async-backup advice before run_aroundBody0 does the work.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.aliyun.ebs.storage.message.GetEbsCapacityReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.storage.primary.PrimaryStorageCapacityVO;
import org.fenlario.storage.primary.PrimaryStorageBase;

class AliyunEbsPrimaryStorageBase$32 extends CloudBusCallBack {
    final AliyunEbsPrimaryStorageBase base;
    private final ReturnValueCompletion completion;

    AliyunEbsPrimaryStorageBase$32(AliyunEbsPrimaryStorageBase base, AsyncBackup backup, AsyncBackup[] backups,
            ReturnValueCompletion completion) {
        super(backup, backups);
        this.base = base;
        this.completion = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void run(MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = reply;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new AliyunEbsPrimaryStorageBase$32$AjcClosure1(args));
    }

    // woven body of run(), invoked through the aspect closure
    static final void run_aroundBody0(AliyunEbsPrimaryStorageBase$32 callback, MessageReply reply) {
        if (!reply.isSuccess()) {
            callback.completion.fail(reply.getError());
            // Returning here skips the database update, so a failed query leaves stored capacity
            // untouched.
            return;
        }

        // A successful reply is expected to be a GetEbsCapacityReply.
        GetEbsCapacityReply capacityReply = reply.castReply();
        PrimaryStorageBase.PhysicalCapacityUsage usage = new PrimaryStorageBase.PhysicalCapacityUsage();
        usage.availablePhysicalSize = capacityReply.getFreeSizeByte();
        usage.totalPhysicalSize = capacityReply.getTotalSizeByte();

        PrimaryStorageCapacityVO cvo = callback.base.dbf.findByUuid(callback.base.self.getUuid(), PrimaryStorageCapacityVO.class);

        // Example: a row with total 0, given a reported total of 100 GB and free 40 GB, ends with
        // total 100, physical total 100 and available physical 40. A row already at total 80 keeps
        // 80 while its physical fields still change.
        if (cvo.getTotalCapacity() == 0) {
            // total capacity not set yet, take it from the reported size
            cvo.setTotalCapacity(capacityReply.getTotalSizeByte());
        }
        cvo.setTotalPhysicalCapacity(capacityReply.getTotalSizeByte());
        cvo.setAvailablePhysicalCapacity(capacityReply.getFreeSizeByte());

        // Persisted before success, so the caller's usage matches what is stored.
        callback.base.dbf.updateAndRefresh(cvo);

        // The returned usage carries only the physical sizes, filled from the same reply fields as
        // the row.
        callback.completion.success(usage);
    }
}
