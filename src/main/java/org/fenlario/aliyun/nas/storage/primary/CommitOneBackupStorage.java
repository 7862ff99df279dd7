/*
 * Commits one volume to one backup storage as a single run within the batch. run builds a
 * JoinPoint from the static part prepared when the class loads, then lets AsyncSafeAspect's around
 * advice call runBody through a CommitOneRunClosure. runBody loads the backup storage record and
 * wraps the batch's completion in a CommitCompletion. It then either starts the commit or fails
 * that completion when the storage type is not supported.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.fenlario.core.Platform;
import org.fenlario.core.aspect.AsyncSafeAspect;
import org.fenlario.core.asyncbatch.AsyncBatchRunner;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.NoErrorCompletion;
import org.fenlario.header.storage.backup.BackupStorageVO;
import org.fenlario.header.volume.VolumeInventory;

class CommitOneBackupStorage implements AsyncBatchRunner {
    final CommitBatch batch;
    private final String backupStorageUuid;
    private final VolumeInventory volume;
    private final List errorCodes;
    /**
     * Assigned once in the static block below; run reads it to build each JoinPoint.
     */
    private static JoinPoint.StaticPart runStaticPart;

    static {
        initStaticParts();
    }

	CommitOneBackupStorage(CommitBatch batch, String bsUuid, VolumeInventory volume, List errorCodes) {
		this.batch = batch;
        this.backupStorageUuid = bsUuid;
        this.volume = volume;
        this.errorCodes = errorCodes;
    }

    public void run(NoErrorCompletion completion) {
		JoinPoint point = Factory.makeJP(runStaticPart, this, this, completion);
		AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
				new CommitOneRunClosure(new Object[]{this, completion, point}), point);
	}

    static final void runBody(CommitOneBackupStorage self, NoErrorCompletion completion, JoinPoint point) {
		BackupStorageVO bsvo = (BackupStorageVO) self.batch.flow.owner.this$0.dbf.findByUuid(self.backupStorageUuid, BackupStorageVO.class);
        // Each outcome goes through comp, so the error list is updated on failure and the batch's
        // completion is called either way.
        Completion comp = new CommitCompletion(self, completion, new AsyncBackup[0], completion, self.errorCodes);

        // Only the exact type string "ImageStoreBackupStorage" leads to the commit call; any other
        // type fails through comp instead.
        if (bsvo.getType().equals("ImageStoreBackupStorage")){
            AliyunKvmBackend.access$29(self.batch.flow.owner.this$0, self.backupStorageUuid, self.volume.getUuid(), self.batch.flow.owner.imageVO, comp);
        } else {
            comp.fail(Platform.operr("aliyun nas primarystorage only support imagestore bs, actually get type: %s", bsvo.getType()));
        }
	}

    // join point metadata for the advised run(NoErrorCompletion) method
    private static void initStaticParts() {
        Factory factory = new Factory("AliyunKvmBackend.java", CommitOneBackupStorage.class);
        runStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "run", "org.fenlario.aliyun.nas.storage.primary.CommitOneBackupStorage",
                "org.fenlario.header.core.NoErrorCompletion", "completion", "", "void"), 2792);
    }
}
