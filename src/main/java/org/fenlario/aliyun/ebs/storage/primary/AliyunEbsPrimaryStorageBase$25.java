/*
 * Per-cluster callback that advances a shared WhileCompletion with done() on both success and
 * failure, so a failing cluster ends the same way as a succeeding one. On failure it first appends
 * the cluster UUID to the shared failedClusters list and the error to the shared ErrorCodeList,
 * where later code can inspect them. Each outcome passes through thread-context advice, then
 * AsyncBackup advice, then CompletionSingleCall advice before reaching its body.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.List;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.errorcode.ErrorCodeList;

 class AliyunEbsPrimaryStorageBase$25 extends Completion {
    final AliyunEbsPrimaryStorageBase outer;
    private final WhileCompletion comp;
    /**
     * failedClusters and errList belong to the caller and are mutated here. The list is raw, so
     * any element type compiles.
     */
    private final List failedClusters;
    /**
     * This is the UUID recorded in failedClusters if this cluster's step fails.
     */
    private final String clusterUuid;
    private final ErrorCodeList errList;

     AliyunEbsPrimaryStorageBase$25(AliyunEbsPrimaryStorageBase outer, AsyncBackup backup, AsyncBackup[] backups,
             WhileCompletion comp, List failedClusters, String clusterUuid, ErrorCodeList errList) {
         super(backup, backups);
         this.outer = outer;
         this.comp = comp;
         this.failedClusters = failedClusters;
         this.clusterUuid = clusterUuid;
         this.errList = errList;
         HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
     }

     @Override
     public void success() {
         SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
         AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
         Object[] args = new Object[1];
         args[0] = this;
         aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                 new AliyunEbsPrimaryStorageBase$25$AjcClosure3(args));
     }

     @Override
     public void fail(ErrorCode errorCode) {
         SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
         AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
         Object[] args = new Object[2];
         args[0] = this;
         args[1] = errorCode;
         aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                 new AliyunEbsPrimaryStorageBase$25$AjcClosure7(args));
     }

     // body of success(), executed inside the CompletionSingleCall and AsyncBackup advice
     static final void success_aroundBody0(AliyunEbsPrimaryStorageBase$25 callback) {
         // Success records nothing and only signals done().
         callback.comp.done();
     }

     static final void success_aroundBody2(AliyunEbsPrimaryStorageBase$25 callback) {
         CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
         Object[] args = new Object[1];
         args[0] = callback;
         aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(callback,
                 new AliyunEbsPrimaryStorageBase$25$AjcClosure1(args));
     }

     // body of fail(): records the failed cluster and its error, then moves on
     static final void fail_aroundBody4(AliyunEbsPrimaryStorageBase$25 callback, ErrorCode errorCode) {
         callback.failedClusters.add(callback.clusterUuid);
         // Entries are appended in failure order. For example, if c1 and then c3 fail,
         // failedClusters holds [c1, c3] and errList holds two causes in that same order.
         callback.errList.getCauses().add(errorCode);
         // The error is recorded, not passed on. The callback ends with done() just as success
         // does.
         callback.comp.done();
     }

     static final void fail_aroundBody6(AliyunEbsPrimaryStorageBase$25 callback, ErrorCode errorCode) {
         CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
         Object[] args = new Object[2];
         args[0] = callback;
         args[1] = errorCode;
         aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(callback,
                 new AliyunEbsPrimaryStorageBase$25$AjcClosure5(args));
     }
}
