/*
 * Flow step that sends a SyncImageSizeMsg for the parent flow's image to the image service, once
 * for each backup storage in the parent's backupStorages list. The While loop calls syncImageSize
 * for each entry, and each call runs inside AsyncSafeAspect's around advice, which reaches
 * syncImageSize_aroundBody0 through the closure. Each message reply goes to a callback that holds
 * that entry's loop completion. When the loop ends, another callback receives the flow trigger.
 * The step reads imageVO and backupStorages from the parent flow, so both must be set before it
 * runs, and it defines no rollback.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.fenlario.core.aspect.AsyncSafeAspect;
import org.fenlario.core.asyncbatch.While;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.image.SyncImageSizeMsg;
import org.fenlario.header.storage.backup.BackupStorageInventory;

class AliyunEbsPrimaryStorageBase$40$5 extends NoRollbackFlow {
    String __name__ = "sync-image-size";
    final AliyunEbsPrimaryStorageBase$40 parentFlow;
    /**
     * Static join-point description that makeJP needs; ajc$preClinit sets it in the static
     * initializer before any instance can call syncImageSize.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }
    
    AliyunEbsPrimaryStorageBase$40$5(AliyunEbsPrimaryStorageBase$40 parentFlow) {
        this.parentFlow = parentFlow;
    }
    
    @Override
    public void run(final FlowTrigger trigger, Map data) {
        
        // The loop runs over the parent flow's shared list, so storages added to it by earlier
        // steps are the ones synced.
        new While<>(parentFlow.backupStorages).all((bs, whileCompletion) -> {
            syncImageSize(bs, whileCompletion);
        }).run(new AliyunEbsPrimaryStorageBase$40$5$2(this, trigger, new AsyncBackup[0], trigger));
    }
    
    private void syncImageSize(BackupStorageInventory bs, WhileCompletion completion) {
        // woven call: the body runs inside AsyncSafeAspect's around advice
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, bs, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new AliyunEbsPrimaryStorageBase$40$5$AjcClosure1(new Object[]{this, bs, completion, point}), point);
    }

    /**
     * This is the real body of syncImageSize, reached only through the closure; ajc$this is the
     * step instance, and through it the body reaches the parent flow's image and bus.
     */
    static final void syncImageSize_aroundBody0(AliyunEbsPrimaryStorageBase$40$5 ajc$this, BackupStorageInventory bs, WhileCompletion completion, JoinPoint point) {
        SyncImageSizeMsg smsg = new SyncImageSizeMsg();
        smsg.setBackupStorageUuid(bs.getUuid());
        smsg.setImageUuid(ajc$this.parentFlow.imageVO.getUuid());
        // The target service is picked from the image uuid, so the message is routed by the image
        // rather than by the backup storage being synced.
        ajc$this.parentFlow.storageBase.bus.makeTargetServiceIdByResourceUuid(smsg, "image", ajc$this.parentFlow.imageVO.getUuid());
        ajc$this.parentFlow.storageBase.bus.send(smsg, new AliyunEbsPrimaryStorageBase$40$5$1(ajc$this, completion, new AsyncBackup[0], completion));
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AliyunEbsPrimaryStorageBase.java", AliyunEbsPrimaryStorageBase$40$5.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$0",
                "org.fenlario.aliyun.ebs.storage.primary.AliyunEbsPrimaryStorageBase$40$5",
                "org.fenlario.header.storage.backup.BackupStorageInventory:org.fenlario.header.core.WhileCompletion",
                "bs:completion", "", "void"), 3179);
    }

 }
