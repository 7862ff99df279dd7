/*
 * Runs the sync-image-size step of the commit-volume-as-image flow chain. It marks a progress
 * stage under the parent stage, then hands each backup storage in the outer flow's backupStorages
 * list to a lambda that sends a SyncImageSizeMsg for the outer imageVO. Each per-storage call goes
 * through syncImageSize, which builds a JoinPoint and passes the work to AsyncSafeAspect;
 * lambda$0_aroundBody0 holds the actual send. The While run gets a BackupDoneCompletion built from
 * the trigger and the new stage.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.fenlario.core.aspect.AsyncSafeAspect;
import org.fenlario.core.asyncbatch.While;
import org.fenlario.core.progress.ProgressReportService;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.core.progress.TaskProgressRange;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.image.SyncImageSizeMsg;
import org.fenlario.header.storage.backup.BackupStorageInventory;

class AliyunKvmBackend$53$5 extends NoRollbackFlow {
    
    String __name__ = "sync-image-size";

    final AliyunKvmBackend$53 this$1;
    private final TaskProgressRange val$parentStage;
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        // Fills ajc$tjp_0 when the class is initialised; syncImageSize passes it to
        // Factory.makeJP, so it must be set before the first flow runs.
        ajc$preClinit();
    }

    AliyunKvmBackend$53$5(AliyunKvmBackend$53 outer, TaskProgressRange parentStage) {
        this.this$1 = outer;
        this.val$parentStage = parentStage;
    }

    @Override
    public void run(final FlowTrigger trigger, Map data) {
        // The new stage is a sub-range of val$parentStage selected by the backend's
        // COMMIT_VOLUME_IMAGE_SYNC_SIZE_STAGE, and it is handed to the completion below.
        TaskProgressRange stage = ProgressReportService.markTaskStage(val$parentStage,
                this$1.this$0.COMMIT_VOLUME_IMAGE_SYNC_SIZE_STAGE);
        // sync the image size on every backup storage before going on
        new While<>(this$1.backupStorages).all((bs, completion) -> syncImageSize(bs, completion))
                .run(new BackupDoneCompletion(this, trigger, new AsyncBackup[0], stage, trigger));
    }

    private void syncImageSize(BackupStorageInventory bs, WhileCompletion completion) {
        // The join point records this object as both this and target, and carries bs and
        // completion as its arguments.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, bs, completion);
        // run the body through the async safe aspect
        Object[] args = new Object[]{this, bs, completion, point};
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new BackupStorageLambdaClosure(args), point);
    }

    static final void lambda$0_aroundBody0(AliyunKvmBackend$53$5 ajc$this, BackupStorageInventory bs,
            WhileCompletion completion, JoinPoint point) {
        SyncImageSizeMsg smsg = new SyncImageSizeMsg();
        smsg.setBackupStorageUuid(bs.getUuid());
        smsg.setImageUuid(ajc$this.this$1.imageVO.getUuid());
        // The target service id is taken from the image uuid under the "image" service, so the
        // message is addressed before it is sent.
        ajc$this.this$1.this$0.bus.makeTargetServiceIdByResourceUuid(smsg, "image", ajc$this.this$1.imageVO.getUuid());
        // The While completion is handed to the reply callback; this method neither waits for the
        // reply nor checks it.
        ajc$this.this$1.this$0.bus.send(smsg,
                new BackupReplyCallBack(ajc$this, completion, new AsyncBackup[0], completion));
    }

    private static void ajc$preClinit() {
        // Builds a method-execution static part for lambda$0 with parameters bs of type
        // BackupStorageInventory and completion of type WhileCompletion, returning void.
        Factory factory = new Factory("AliyunKvmBackend.java", AliyunKvmBackend$53$5.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$0", "org.fenlario.aliyun.nas.storage.primary.AliyunKvmBackend$53$5",
                "org.fenlario.header.storage.backup.BackupStorageInventory:org.fenlario.header.core.WhileCompletion",
                "bs:completion", "", "void"), 2840);
    }
}
