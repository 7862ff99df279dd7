/*
 * Completion callback for a capacity-recalculation request on this primary storage, which answers
 * the request message with a prepared reply. Both outcomes take the same layered path: the public
 * method applies thread-context advice, then AsyncBackup advice runs the body-2 or body-6 method,
 * which wraps CompletionSingleCall advice around the body-0 or body-4 method. On success it
 * recomputes capacity for this storage alone and sends the reply. On failure it sets the error on
 * that same reply and sends it. The msg and reply fields are shared by both paths.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.storage.primary.RecalculatePrimaryStorageCapacityMsg;
import org.fenlario.header.storage.primary.RecalculatePrimaryStorageCapacityReply;
import org.fenlario.storage.primary.PrimaryStorageBase;
import org.fenlario.storage.primary.PrimaryStorageCapacityRecalculator;
import org.fenlario.utils.CollectionDSL;

 class AliyunEbsPrimaryStorageBase$24 extends ReturnValueCompletion<PrimaryStorageBase.PhysicalCapacityUsage> {
    final AliyunEbsPrimaryStorageBase outer;
    private final RecalculatePrimaryStorageCapacityMsg msg;
    /**
     * This reply is sent unchanged on success, or with its error set on failure.
     */
    private final RecalculatePrimaryStorageCapacityReply reply;

     AliyunEbsPrimaryStorageBase$24(AliyunEbsPrimaryStorageBase outer, AsyncBackup backup, AsyncBackup[] backups,
             RecalculatePrimaryStorageCapacityMsg msg, RecalculatePrimaryStorageCapacityReply reply) {
         super(backup, backups);
         this.outer = outer;
         this.msg = msg;
         this.reply = reply;
         HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
     }

     @Override
     public void success(PrimaryStorageBase.PhysicalCapacityUsage returnValue) {
         SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
         AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
         Object[] args = new Object[2];
         args[0] = this;
         args[1] = returnValue;
         aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
                 new AliyunEbsPrimaryStorageBase$24$AjcClosure3(args));
     }

     @Override
     public void fail(ErrorCode errorCode) {
         SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
         AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
         Object[] args = new Object[2];
         args[0] = this;
         args[1] = errorCode;
         aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
                 new AliyunEbsPrimaryStorageBase$24$AjcClosure7(args));
     }

     // body of success(), executed inside the CompletionSingleCall and AsyncBackup advice
     static final void success_aroundBody0(AliyunEbsPrimaryStorageBase$24 callback,
             PrimaryStorageBase.PhysicalCapacityUsage returnValue) {
         // A fresh recalculator is limited to a one-element UUID list holding this storage. For
         // example, storage s1 gives [s1].
         PrimaryStorageCapacityRecalculator recalculator = new PrimaryStorageCapacityRecalculator();
         recalculator.psUuids = CollectionDSL.list(callback.outer.self.getUuid());
         recalculator.recalculate();
         // The reply is sent only after recalculate() has returned, so it is ordered after the
         // recalculation call.
         callback.outer.bus.reply(callback.msg, callback.reply);
     }

     static final void success_aroundBody2(AliyunEbsPrimaryStorageBase$24 callback,
             PrimaryStorageBase.PhysicalCapacityUsage returnValue) {
         CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
         Object[] args = new Object[2];
         args[0] = callback;
         args[1] = returnValue;
         aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(callback,
                 new AliyunEbsPrimaryStorageBase$24$AjcClosure1(args));
     }

     // body of fail(), executed inside the CompletionSingleCall and AsyncBackup advice
     static final void fail_aroundBody4(AliyunEbsPrimaryStorageBase$24 callback, ErrorCode errorCode) {
         // The error goes onto the same reply object that success would send, so the caller gets
         // one reply type either way and tells the outcomes apart by its error.
         callback.reply.setError(errorCode);
         callback.outer.bus.reply(callback.msg, callback.reply);
     }

     static final void fail_aroundBody6(AliyunEbsPrimaryStorageBase$24 callback, ErrorCode errorCode) {
         CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
         Object[] args = new Object[2];
         args[0] = callback;
         args[1] = errorCode;
         aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(callback,
                 new AliyunEbsPrimaryStorageBase$24$AjcClosure5(args));
     }
}
