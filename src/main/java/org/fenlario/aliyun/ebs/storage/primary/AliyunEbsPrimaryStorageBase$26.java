/*
 * Final handler of a per-cluster loop that reports the combined outcome to the outer Completion.
 * If the shared error list has no causes, it sends a capacity recalculation message for this
 * storage and then signals success. Otherwise it fails with an operation error that names the
 * failed clusters. done() applies only AsyncBackup advice before the body runs.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.List;

import org.fenlario.core.Platform;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.WhileDoneCompletion;
import org.fenlario.header.errorcode.ErrorCodeList;
import org.fenlario.header.storage.primary.RecalculatePrimaryStorageCapacityMsg;

 class AliyunEbsPrimaryStorageBase$26 extends WhileDoneCompletion {
    final AliyunEbsPrimaryStorageBase outer;
    private final ErrorCodeList errList;
    private final Completion completion;
    private final List failedClusters;

     AliyunEbsPrimaryStorageBase$26(AliyunEbsPrimaryStorageBase outer, AsyncBackup backup, AsyncBackup[] backups,
             ErrorCodeList errList, Completion completion, List failedClusters) {
         super(backup, backups);
         this.outer = outer;
         this.errList = errList;
         this.completion = completion;
         this.failedClusters = failedClusters;
         HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
     }

    public void done(ErrorCodeList errorCodeList) {
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCodeList;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$7$dc7c6882(this,
                new AliyunEbsPrimaryStorageBase$26$AjcClosure1(args));
    }

    // body of done(): recalculates capacity if every cluster connected, otherwise reports the failed ones
    static final void done_aroundBody0(AliyunEbsPrimaryStorageBase$26 callback, ErrorCodeList errorCodeList) {
        // The decision reads the errList field, not the errorCodeList argument.
        if (callback.errList.getCauses().isEmpty()) {
            RecalculatePrimaryStorageCapacityMsg rmsg = new RecalculatePrimaryStorageCapacityMsg();
            rmsg.setPrimaryStorageUuid(callback.outer.self.getUuid());
            // The message is routed by this storage's UUID to the storage.primary service, and it
            // is sent with no callback here before success is reported.
            callback.outer.bus.makeTargetServiceIdByResourceUuid(rmsg, "storage.primary", callback.outer.self.getUuid());
            callback.outer.bus.send(rmsg);

            callback.completion.success();
        } else {
            // Only the details of the first recorded cause are used. For example, a list holding
            // c1 and c3 formats as [[c1, c3]]: the list's own brackets appear inside the literal
            // ones.
            callback.completion.fail(Platform.operr(String.format("failed to connect on the bellow clusters: [%s]",
                    callback.failedClusters), callback.errList.getCauses().get(0).getDetails()));
        }
    }
}
