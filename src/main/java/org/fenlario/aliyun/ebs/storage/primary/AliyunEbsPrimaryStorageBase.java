/*
 * Runs a primary storage whose volumes and snapshots are Aliyun EBS resources, reached by messages
 * to the aliyun.plugin.sdk service that carry the Ocean URL, the region and usually the zone.
 * handleApiMessage and handleLocalMessage route each message type to a handle method. Short
 * queries build one Ocean request and reply from its bus callback, while longer operations are
 * queued with thdf.chainSubmit or run as flow chains whose flows are inner classes. The handlers
 * read the cached evo, self, ivo and regionId, and only the API update handler replaces evo and
 * self. The static initializer fills the join-point descriptors once, and each wrapper pairs its
 * descriptor with a closure and a static body by index.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.fenlario.aliyun.ebs.message.APIUpdateAliyunEbsPrimaryStorageMsg;
import org.fenlario.aliyun.ebs.storage.AliyunEbsGlobalConfig;
import org.fenlario.aliyun.ebs.storage.AliyunEbsSystemTag;
import org.fenlario.aliyun.ebs.storage.message.AliyunEbsDownloadSnapshotMsg;
import org.fenlario.aliyun.ebs.storage.message.AliyunEbsDownloadSnapshotReply;
import org.fenlario.aliyun.ebs.storage.message.ExportEbsSnapshotMsg;
import org.fenlario.aliyun.ebs.storage.message.ExportEbsSnapshotReply;
import org.fenlario.aliyun.ebs.storage.message.WaitEbsSnapshotTaskFinishMsg;
import org.fenlario.aliyun.ebs.storage.message.AttachEbsVolumeInnerMsg;
import org.fenlario.aliyun.ebs.storage.message.DeleteEbsVolumeMsg;
import org.fenlario.aliyun.ebs.storage.message.DetachEbsVolumeInnerMsg;
import org.fenlario.aliyun.ebs.storage.message.DetachEbsVolumeMsg;
import org.fenlario.aliyun.ebs.storage.message.GetEbsCapacityMsg;
import org.fenlario.aliyun.ebs.storage.message.GetEbsDeviceIdInnerMsg;
import org.fenlario.aliyun.ebs.storage.message.GetEbsDeviceIdInnerReply;
import org.fenlario.aliyun.ebs.storage.message.GetEbsVolumeDevicePathMsg;
import org.fenlario.aliyun.ebs.storage.message.GetEbsVolumeMsg;
import org.fenlario.aliyun.ebs.storage.message.InstallTdcMsg;
import org.fenlario.aliyun.ebs.storage.message.ResizeEbsVolumeMsg;
import org.fenlario.core.Platform;
import org.fenlario.core.asyncbatch.While;
import org.fenlario.core.aspect.AsyncSafeAspect;
import org.fenlario.core.db.Q;
import org.fenlario.core.workflow.FlowChainBuilder;
import org.fenlario.header.aliyun.ebs.AliyunEbsPrimaryStorageInventory;
import org.fenlario.header.aliyun.ebs.AliyunEbsPrimaryStorageVO;
import org.fenlario.header.cluster.ClusterVO;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.core.workflow.FlowChain;
import org.fenlario.header.errorcode.ErrorCodeList;
import org.fenlario.header.errorcode.OperationFailureException;
import org.fenlario.header.host.HostInventory;
import org.fenlario.header.host.HostVO;
import org.fenlario.header.host.HostVO_;
import org.fenlario.header.identityzone.IdentityZoneVO;
import org.fenlario.header.message.APIMessage;
import org.fenlario.header.message.Message;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.storage.primary.APIUpdatePrimaryStorageEvent;
import org.fenlario.header.storage.primary.DeleteBitsOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DeleteVolumeBitsOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DeleteVolumeOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.InstantiateRootVolumeFromTemplateOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.InstantiateVolumeOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.InstantiateVolumeOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.PrimaryStorageClusterRefVO;
import org.fenlario.header.storage.primary.PrimaryStorageClusterRefVO_;
import org.fenlario.header.storage.primary.PrimaryStorageVO;
import org.fenlario.header.storage.primary.RecalculatePrimaryStorageCapacityMsg;
import org.fenlario.header.storage.primary.RecalculatePrimaryStorageCapacityReply;
import org.fenlario.header.storage.primary.ResizeVolumeOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.ResizeVolumeOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.SyncVolumeSizeOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.SyncVolumeSizeOnPrimaryStorageReply;
import org.fenlario.header.volume.VolumeInventory;
import org.fenlario.aliyun.ebs.storage.message.DeleteEbsSnapshotMsg;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.db.SQL;
import org.fenlario.header.host.HostStatus;
import org.fenlario.header.storage.primary.CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.CreateVolumeFromVolumeSnapshotOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.DeleteSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DeleteSnapshotOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.ReInitRootVolumeFromTemplateOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.ReInitRootVolumeFromTemplateOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.RevertVolumeFromSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.RevertVolumeFromSnapshotOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.TakeSnapshotMsg;
import org.fenlario.header.storage.primary.TakeSnapshotReply;
import org.fenlario.header.storage.snapshot.VolumeSnapshotInventory;
import org.fenlario.header.volume.VolumeVO;
import org.fenlario.header.aliyun.ebs.AliyunEbsBackupStorageVO;
import org.fenlario.header.aliyun.oss.OssBucketDomainVO;
import org.fenlario.header.aliyun.oss.OssBucketDomainVO_;
import org.fenlario.header.aliyun.oss.OssBucketVO;
import org.fenlario.header.storage.primary.CreateTemplateFromVolumeOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.CommitVolumeAsImageMsg;
import org.fenlario.aliyun.ebs.storage.message.CreateTemplateFromSnapshotMsg;
import org.fenlario.aliyun.ebs.storage.message.CreateTemplateFromSnapshotReply;
import org.fenlario.header.storage.primary.SelectBackupStorageMsg;
import org.fenlario.header.storage.backup.BackupStorageInventory;
import org.fenlario.header.storage.backup.BackupStorageVO;
import org.fenlario.header.storage.backup.BackupStorageStatus;
import org.fenlario.header.storage.backup.BackupStorageState;
import org.fenlario.header.image.ImageVO;
import org.fenlario.header.image.ImageInventory;
import org.fenlario.core.progress.ProgressReportService;
import org.fenlario.header.storage.primary.DownloadDataVolumeToPrimaryStorageMsg;
import org.fenlario.aliyun.ebs.storage.backup.AliyunEbsBackupStoragePathMaker;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.storage.primary.DeleteImageCacheOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DeleteImageCacheOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.DownloadIsoToPrimaryStorageMsg;
import org.fenlario.header.host.DetachIsoOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.ImageCacheVO;
import org.fenlario.header.storage.primary.ImageCacheVO_;
import org.fenlario.hybrid.core.HybridUtilsForAliyun;
import org.fenlario.storage.primary.EstimateVolumeTemplateSizeOnPrimaryStorageMsg;
import org.fenlario.storage.primary.EstimateVolumeTemplateSizeOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.CreateImageCacheFromVolumeOnPrimaryStorageMsg;
import org.fenlario.header.storage.snapshot.ShrinkVolumeSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.GetVolumeSnapshotEncryptedOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.GetVolumeSnapshotEncryptedOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.CheckSnapshotMsg;
import org.fenlario.header.storage.primary.AskInstallPathForNewSnapshotMsg;
import org.fenlario.header.storage.primary.AskInstallPathForNewSnapshotReply;
import org.fenlario.header.storage.primary.GetPrimaryStorageResourceLocationMsg;
import org.fenlario.header.storage.primary.CheckVolumeSnapshotOperationOnPrimaryStorageMsg;
import org.fenlario.storage.backup.imagestore.CleanImageMetaOnPrimaryStorageMsg;
import org.fenlario.storage.primary.PrimaryStorageBase;
import org.fenlario.tag.SystemTagCreator;
import org.fenlario.utils.CollectionDSL;
import org.fenlario.utils.data.SizeUnit;
import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;

/**
 * The AliyunEBS primary storage: volumes live on the Ocean API of the storage's url, in the zone of
 * its identity zone; every host of an attached cluster runs the TDC package, installed through the
 * EbsHypervisorFactory of the host's hypervisor type. Each handler and hook runs its body (the static
 * *_aroundBodyN method) through AsyncSafeAspect's around advice, which turns an exception into a
 * failed completion; the anonymous classes $N hold the tasks, flows and callbacks.
 */
public class AliyunEbsPrimaryStorageBase extends PrimaryStorageBase {
    static final CLogger logger = Utils.getLogger(AliyunEbsPrimaryStorageBase.class);

    // join point descriptors handed to the aspects: ajc$tjp_N describes the method whose body is
    // *_aroundBody(2N)
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    /**
     * Indices jump from 7 to 29, but each field still follows the 2N rule: ajc$tjp_29 belongs to
     * reinitVolume, whose wrapper builds AjcClosure59 around reinitVolume_aroundBody58.
     */
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_39;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_53;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_55;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_59;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_61;
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_63;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_65;
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_67;
    private static JoinPoint.StaticPart ajc$tjp_68;
    private static JoinPoint.StaticPart ajc$tjp_69;
    private static JoinPoint.StaticPart ajc$tjp_70;
    private static JoinPoint.StaticPart ajc$tjp_71;
    private static JoinPoint.StaticPart ajc$tjp_72;
    private static JoinPoint.StaticPart ajc$tjp_73;
    private static JoinPoint.StaticPart ajc$tjp_74;
    private static JoinPoint.StaticPart ajc$tjp_75;
    private static JoinPoint.StaticPart ajc$tjp_76;
    private static JoinPoint.StaticPart ajc$tjp_77;
    private static JoinPoint.StaticPart ajc$tjp_78;

    static {
        // Runs when the class loads, before any instance exists, so every descriptor is already
        // assigned when a wrapper first passes one to Factory.makeJP.
        ajc$preClinit();
    }

    /**
     * The storage's own subtype row, read in the constructor and replaced only by the API update
     * handler, which also points self at it. From then on both fields name the same object.
     * syncPhysicalCapacity reads the default I/O type from it, and the device-id query reads its
     * URL.
     */
    AliyunEbsPrimaryStorageVO evo;
    /**
     * Read once in the constructor and never reloaded. Its zone id goes into the resize, volume
     * query, device-id, detach and capacity requests and into the exported snapshot path. The
     * delete calls take their zone from an install path instead.
     */
    IdentityZoneVO ivo;
    /**
     * Derived from the identity zone's data center uuid in the constructor. Every Ocean request
     * built in this class carries it.
     */
    String regionId;

    /**
     * Loads the storage row, its identity zone and the zone's region at construction; they stay
     * cached for the life of this instance.
     */
    public AliyunEbsPrimaryStorageBase(PrimaryStorageVO self) {
        // The base constructor receives the generic row. The subtype row is then read by the same
        // uuid, so the EBS-only fields such as the identity zone, I/O type and Pangu names are at
        // hand.
        super(self);
        evo = dbf.findByUuid(self.getUuid(), AliyunEbsPrimaryStorageVO.class);
        ivo = dbf.findByUuid(evo.getIdentityZoneUuid(), IdentityZoneVO.class);
        // A storage whose identity zone row is gone cannot be built at all. The constructor throws
        // rather than leave ivo null, since the region and most zone ids are read from it.
        if (ivo == null) {
            throw new OperationFailureException(Platform.operr("cannot find identity zone[uuid:%s] of aliyun ebs primary storage[uuid:%s]",
                    evo.getIdentityZoneUuid(), self.getUuid()));
        }
        // The region is computed once. A later API update does not recompute it, so an instance
        // keeps the region of the zone it was built with.
        regionId = HybridUtilsForAliyun.getRegionIdFromDcUuid(ivo.getDataCenterUuid());
    }

    // ---------------------------------------------------------------- message routing

    @Override
    protected void handleApiMessage(APIMessage msg) {
        // Only the update API is handled here. Every other API message goes to PrimaryStorageBase
        // unchanged.
        if (msg instanceof APIUpdateAliyunEbsPrimaryStorageMsg) {
            handle((APIUpdateAliyunEbsPrimaryStorageMsg) msg);
        } else {
            super.handleApiMessage(msg);
        }
    }

    @Override
    protected void handleLocalMessage(Message msg) {
        // Checks run top to bottom and the first instanceof that matches wins, so a message type
        // must be tested before any type it extends. Root-volume creation is told apart later,
        // inside createVolume_aroundBody6, not here.
        if (msg instanceof InstantiateVolumeOnPrimaryStorageMsg) {
            handle((InstantiateVolumeOnPrimaryStorageMsg) msg);
        } else if (msg instanceof DeleteVolumeOnPrimaryStorageMsg) {
            handle((DeleteVolumeOnPrimaryStorageMsg) msg);
        } else if (msg instanceof DeleteVolumeBitsOnPrimaryStorageMsg) {
            handle((DeleteVolumeBitsOnPrimaryStorageMsg) msg);
        } else if (msg instanceof DeleteBitsOnPrimaryStorageMsg) {
            handle((DeleteBitsOnPrimaryStorageMsg) msg);
        } else if (msg instanceof RecalculatePrimaryStorageCapacityMsg) {
            handle((RecalculatePrimaryStorageCapacityMsg) msg);
        } else if (msg instanceof ResizeVolumeOnPrimaryStorageMsg) {
            handle((ResizeVolumeOnPrimaryStorageMsg) msg);
        } else if (msg instanceof SyncVolumeSizeOnPrimaryStorageMsg) {
            handle((SyncVolumeSizeOnPrimaryStorageMsg) msg);
        } else if (msg instanceof EstimateVolumeTemplateSizeOnPrimaryStorageMsg) {
            handle((EstimateVolumeTemplateSizeOnPrimaryStorageMsg) msg);
        } else if (msg instanceof GetEbsDeviceIdInnerMsg) {
            handle((GetEbsDeviceIdInnerMsg) msg);
        } else if (msg instanceof DetachEbsVolumeInnerMsg) {
            handle((DetachEbsVolumeInnerMsg) msg);
        } else if (msg instanceof AttachEbsVolumeInnerMsg) {
            handle((AttachEbsVolumeInnerMsg) msg);
        } else if (msg instanceof InstallTdcMsg) {
            handle((InstallTdcMsg) msg);
        } else if (msg instanceof CreateTemplateFromSnapshotMsg) {
            handle((CreateTemplateFromSnapshotMsg) msg);
        } else if (msg instanceof CommitVolumeAsImageMsg) {
            handle((CommitVolumeAsImageMsg) msg);
        } else if (msg instanceof SelectBackupStorageMsg) {
            handle((SelectBackupStorageMsg) msg);
        } else if (msg instanceof CreateImageCacheFromVolumeOnPrimaryStorageMsg) {
            handle((CreateImageCacheFromVolumeOnPrimaryStorageMsg) msg);
        } else if (msg instanceof ShrinkVolumeSnapshotOnPrimaryStorageMsg) {
            handle((ShrinkVolumeSnapshotOnPrimaryStorageMsg) msg);
        } else if (msg instanceof GetVolumeSnapshotEncryptedOnPrimaryStorageMsg) {
            handle((GetVolumeSnapshotEncryptedOnPrimaryStorageMsg) msg);
        } else if (msg instanceof CheckSnapshotMsg) {
            handle((CheckSnapshotMsg) msg);
        } else if (msg instanceof AskInstallPathForNewSnapshotMsg) {
            handle((AskInstallPathForNewSnapshotMsg) msg);
        } else if (msg instanceof GetPrimaryStorageResourceLocationMsg) {
            handle((GetPrimaryStorageResourceLocationMsg) msg);
        } else if (msg instanceof CheckVolumeSnapshotOperationOnPrimaryStorageMsg) {
            handle((CheckVolumeSnapshotOperationOnPrimaryStorageMsg) msg);
        } else if (msg instanceof CleanImageMetaOnPrimaryStorageMsg) {
            handle((CleanImageMetaOnPrimaryStorageMsg) msg);
        } else if (msg instanceof CreateTemplateFromVolumeOnPrimaryStorageMsg) {
            handle((CreateTemplateFromVolumeOnPrimaryStorageMsg) msg);
        } else if (msg instanceof DownloadDataVolumeToPrimaryStorageMsg) {
            handle((DownloadDataVolumeToPrimaryStorageMsg) msg);
        } else if (msg instanceof DeleteImageCacheOnPrimaryStorageMsg) {
            handle((DeleteImageCacheOnPrimaryStorageMsg) msg);
        } else if (msg instanceof DownloadIsoToPrimaryStorageMsg) {
            handle((DownloadIsoToPrimaryStorageMsg) msg);
        } else if (msg instanceof DetachIsoOnPrimaryStorageMsg) {
            handle((DetachIsoOnPrimaryStorageMsg) msg);
        } else if (msg instanceof TakeSnapshotMsg) {
            handle((TakeSnapshotMsg) msg);
        } else if (msg instanceof DeleteSnapshotOnPrimaryStorageMsg) {
            handle((DeleteSnapshotOnPrimaryStorageMsg) msg);
        } else if (msg instanceof RevertVolumeFromSnapshotOnPrimaryStorageMsg) {
            handle((RevertVolumeFromSnapshotOnPrimaryStorageMsg) msg);
        } else if (msg instanceof ReInitRootVolumeFromTemplateOnPrimaryStorageMsg) {
            handle((ReInitRootVolumeFromTemplateOnPrimaryStorageMsg) msg);
        } else if (msg instanceof CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg) {
            handle((CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg) msg);
        } else if (msg instanceof AliyunEbsDownloadSnapshotMsg) {
            handle((AliyunEbsDownloadSnapshotMsg) msg);
        } else {
            // Any message type not listed above falls through to
            // PrimaryStorageBase.handleLocalMessage.
            super.handleLocalMessage(msg);
        }
    }

    // ---------------------------------------------------------------- volumes

    private void createVolume(InstantiateVolumeOnPrimaryStorageMsg msg, ReturnValueCompletion<VolumeInventory> completion) {
        // This is the wrapper shape used throughout. makeJP records this as both this and target,
        // plus the arguments. The closure gets the same values followed by the join point, in the
        // parameter order of createVolume_aroundBody6, and the around advice is handed the
        // closure.
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, msg, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure7(new Object[]{this, msg, completion, point}), point);
    }

    /**
     * A root volume is created from the template's EBS snapshot (imported first when Ocean lacks
     * it); an empty data volume is created blank. Either is attached to the destination host and
     * tagged with its device path there.
     */
    static final void createVolume_aroundBody6(AliyunEbsPrimaryStorageBase base, InstantiateVolumeOnPrimaryStorageMsg msg, ReturnValueCompletion completion, JoinPoint point) {
        // Both kinds of volume use a share flow chain holding a single flow. That flow receives
        // the completion, the volume and the destination host, and the chain name carries the
        // volume and storage uuids.
        FlowChain chain = FlowChainBuilder.newShareFlowChain();
        // Root volumes are split off first and return at once. Any other instantiate message,
        // whatever its volume type, takes the empty-volume branch below.
        if (msg instanceof InstantiateRootVolumeFromTemplateOnPrimaryStorageMsg) {
            chain.setName(String.format("create-root-volume-%s-from-template-on-ebs-primary-storage-%s", msg.getVolume().getUuid(), base.self.getUuid()));
            chain.then(new AliyunEbsPrimaryStorageBase$1(base, (InstantiateRootVolumeFromTemplateOnPrimaryStorageMsg) msg, completion, msg.getVolume(), msg.getDestHost())).start();
            // Without this return, the same message would also start the empty-volume chain and
            // the completion would be handed to two flows.
            return;
        }
        chain.setName(String.format("create-empty-volume-%s-on-ebs-primary-storage-%s", msg.getVolume().getUuid(), base.self.getUuid()));
        chain.then(new AliyunEbsPrimaryStorageBase$2(base, completion, msg.getVolume(), msg.getDestHost())).start();
    }

    private void handle(InstantiateVolumeOnPrimaryStorageMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure9(new Object[]{this, msg, point}), point);
    }

    static final void handle_aroundBody8(AliyunEbsPrimaryStorageBase base, InstantiateVolumeOnPrimaryStorageMsg msg, JoinPoint point) {
        // The reply object is made before queuing and passed into the task with the message;
        // nothing is sent from this method.
        InstantiateVolumeOnPrimaryStorageReply reply = new InstantiateVolumeOnPrimaryStorageReply();
        // The task has the same constructor shape as the callback classes in this document: owner,
        // then the message as its AsyncBackup, then an empty AsyncBackup array, then the captured
        // values (here the message again and the reply).
        base.thdf.chainSubmit(new AliyunEbsPrimaryStorageBase$3(base, msg, new AsyncBackup[0], msg, reply));
    }

    private void deleteVolume(String installPath, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, installPath, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure11(new Object[]{this, installPath, completion, point}), point);
    }

    /**
     * Deletes the EBS volume that the install path names, in the zone the path records.
     */
    static final void deleteVolume_aroundBody10(AliyunEbsPrimaryStorageBase base, String installPath, Completion completion, JoinPoint point) {
        // Zone and volume id both come from the install path, not from the cached identity zone. A
        // volume is therefore deleted in the zone its path records.
        DeleteEbsVolumeMsg dmsg = new DeleteEbsVolumeMsg();
        dmsg.setIzone(AliyunEbsPrimaryStoragePathMaker.getZoneIdFromInstallPath(installPath));
        dmsg.setVolumeId(AliyunEbsPrimaryStoragePathMaker.getVolumeIdFromInstallPath(installPath));
        dmsg.setRegionId(base.regionId);
        dmsg.setOceanUrl(base.self.getUrl());
        // Every Ocean request in this class is addressed the same way: the same service id, plus
        // this storage's uuid as the resource.
        base.bus.makeTargetServiceIdByResourceUuid(dmsg, "aliyun.plugin.sdk", base.self.getUuid());
        // The callback receives the caller's completion. Nothing after this send touches it, so
        // the result is only delivered from the callback.
        base.bus.send(dmsg, new AliyunEbsPrimaryStorageBase$4(base, completion, new AsyncBackup[0], completion));
    }

    private void handle(DeleteVolumeOnPrimaryStorageMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure13(new Object[]{this, msg, point}), point);
    }

    static final void handle_aroundBody12(AliyunEbsPrimaryStorageBase base, DeleteVolumeOnPrimaryStorageMsg msg, JoinPoint point) {
        // Deletion is queued as AliyunEbsDeleteVolumeTask on the thread facility instead of being
        // sent from here, matching the other queued volume operations.
        base.thdf.chainSubmit(new AliyunEbsDeleteVolumeTask(base, msg, new AsyncBackup[0], msg));
    }

    /**
     * The bits of a volume are its EBS volume.
     */
    void deleteBits(String installPath, Completion completion) {
        // Goes through the aspect-wrapped deleteVolume, so that wrapper applies even though
        // deleteBits itself has none.
        deleteVolume(installPath, completion);
    }

    private void handle(DeleteVolumeBitsOnPrimaryStorageMsg msg) {
        // Queued without the AsyncSafeAspect wrapper, so an exception raised while submitting is
        // not routed through that aspect.
        thdf.chainSubmit(new AliyunEbsPrimaryStorageBase$13(this, msg, new AsyncBackup[0], msg));
    }

    private void handle(DeleteBitsOnPrimaryStorageMsg msg) {
        // Same queued form as the volume-bits delete above, with its own task class. The message
        // is again passed both as backup and as a field.
        thdf.chainSubmit(new AliyunEbsPrimaryStorageBase$14(this, msg, new AsyncBackup[0], msg));
    }

    private void handle(ResizeVolumeOnPrimaryStorageMsg msg) {
        // ajc$tjp_44 and AjcClosure89 pair with handle_aroundBody88, following the 2N and 2N+1
        // numbering of descriptors and closures.
        JoinPoint point = Factory.makeJP(ajc$tjp_44, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure89(new Object[]{this, msg, point}), point);
    }

    /**
     * Ocean takes the new size in whole gigabytes.
     */
    static final void handle_aroundBody88(AliyunEbsPrimaryStorageBase base, ResizeVolumeOnPrimaryStorageMsg msg, JoinPoint point) {
        // The reply is created up front and handed to the callback, which is the only place this
        // handler can answer from.
        ResizeVolumeOnPrimaryStorageReply sreply = new ResizeVolumeOnPrimaryStorageReply();
        ResizeEbsVolumeMsg rmsg = new ResizeEbsVolumeMsg();
        // The zone is the storage's cached zone, while the volume id is parsed from the volume's
        // install path.
        rmsg.setIzone(base.ivo.getZoneId());
        rmsg.setVolumeId(AliyunEbsPrimaryStoragePathMaker.getVolumeIdFromInstallPath(msg.getVolume().getInstallPath()));
        // The byte size from the message is turned into a gigabyte count through SizeUnit before
        // Ocean sees it; the raw byte value is never sent.
        rmsg.setVolumeSizeGB(SizeUnit.BYTE.toGigaByte(msg.getSize()));
        rmsg.setRegionId(base.regionId);
        rmsg.setOceanUrl(base.self.getUrl());
        base.bus.makeTargetServiceIdByResourceUuid(rmsg, "aliyun.plugin.sdk", base.self.getUuid());
        base.bus.send(rmsg, new AliyunEbsPrimaryStorageBase$36(base, msg, new AsyncBackup[0], msg, sreply));
    }

    /**
     * Builds, but does not send, a query for one EBS volume. The zone is the cached one and only
     * the volume id comes from the path. The service target is already set, so callers only need
     * to bus.send it.
     */
    private GetEbsVolumeMsg getEbsVolumeMsg(String installPath) {
        GetEbsVolumeMsg gmsg = new GetEbsVolumeMsg();
        gmsg.setIzone(ivo.getZoneId());
        gmsg.setVolumeId(AliyunEbsPrimaryStoragePathMaker.getVolumeIdFromInstallPath(installPath));
        gmsg.setRegionId(regionId);
        gmsg.setOceanUrl(self.getUrl());
        bus.makeTargetServiceIdByResourceUuid(gmsg, "aliyun.plugin.sdk", self.getUuid());
        return gmsg;
    }

    private void handle(SyncVolumeSizeOnPrimaryStorageMsg msg) {
        // Sent without the aspect wrapper. The callback gets the typed reply and the message, so
        // the answer is built only when Ocean replies.
        SyncVolumeSizeOnPrimaryStorageReply sreply = new SyncVolumeSizeOnPrimaryStorageReply();
        bus.send(getEbsVolumeMsg(msg.getInstallPath()), new AliyunEbsPrimaryStorageBase$17(this, msg, new AsyncBackup[0], sreply, msg));
    }

    private void handle(EstimateVolumeTemplateSizeOnPrimaryStorageMsg msg) {
        // The same Ocean volume query as the size sync, with a different reply type and callback;
        // this method itself computes nothing.
        EstimateVolumeTemplateSizeOnPrimaryStorageReply ereply = new EstimateVolumeTemplateSizeOnPrimaryStorageReply();
        bus.send(getEbsVolumeMsg(msg.getInstallPath()), new AliyunEbsPrimaryStorageBase$18(this, msg, new AsyncBackup[0], ereply, msg));
    }

    /**
     * Records where the volume is attached: the host and the device path it has there.
     */
    void createVolumeDevicePathTag(String volUuid, String devicePath, String hostUuid) {
        // One tag per volume, keyed by the volume uuid, carries both tokens. The device path and
        // the host it belongs to are therefore stored together.
        SystemTagCreator creator = AliyunEbsSystemTag.EBS_VOLUME_DEVICE_PATH.newSystemTagCreator(volUuid);
        creator.setTagByTokens(CollectionDSL.map(new Map.Entry[]{
                CollectionDSL.e(AliyunEbsSystemTag.EBS_VOLUME_DEVICE_PATH_TOKEN, devicePath),
                CollectionDSL.e(AliyunEbsSystemTag.EBS_VOLUME_ATTACHED_HOST_TOKEN, hostUuid)}));
        creator.inherent = true;
        creator.recreate = true;
        creator.create();
    }

    // ---------------------------------------------------------------- attach and detach a volume on a host

    private void handle(GetEbsDeviceIdInnerMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_45, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure91(new Object[]{this, msg, point}), point);
    }

    static final void handle_aroundBody90(AliyunEbsPrimaryStorageBase base, GetEbsDeviceIdInnerMsg msg, JoinPoint point) {
        // Besides the volume id and zone, the query carries the host's management IP, so the
        // answer is for that host.
        GetEbsDeviceIdInnerReply sreply = new GetEbsDeviceIdInnerReply();
        GetEbsVolumeDevicePathMsg gmsg = new GetEbsVolumeDevicePathMsg();
        // Reads the URL from evo while most requests read self. After an API update both fields
        // point at the same row object, so they agree.
        gmsg.setOceanUrl(base.evo.getUrl());
        gmsg.setVolumeId(AliyunEbsPrimaryStoragePathMaker.getVolumeIdFromInstallPath(msg.getVolume().getInstallPath()));
        gmsg.setIzone(base.ivo.getZoneId());
        gmsg.setRegionId(base.regionId);
        gmsg.setHostIp(msg.getHost().getManagementIp());
        base.bus.makeTargetServiceIdByResourceUuid(gmsg, "aliyun.plugin.sdk", base.self.getUuid());
        base.bus.send(gmsg, new AliyunEbsPrimaryStorageBase$37(base, msg, new AsyncBackup[0], msg, sreply));
    }

    private void detachVolume(String volUuid, String volumeId, String hostIp, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_53, this, this, new Object[]{volUuid, volumeId, hostIp, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure107(new Object[]{this, volUuid, volumeId, hostIp, completion, point}), point);
    }

    static final void detachVolume_aroundBody106(AliyunEbsPrimaryStorageBase base, String volUuid, String volumeId, String hostIp, Completion completion, JoinPoint point) {
        // Unlike the delete path, the zone comes from the cached identity zone, and the volume id
        // arrives from the caller already parsed.
        DetachEbsVolumeMsg dmsg = new DetachEbsVolumeMsg();
        dmsg.setIzone(base.ivo.getZoneId());
        dmsg.setVolumeId(volumeId);
        dmsg.setHostIp(hostIp);
        dmsg.setRegionId(base.regionId);
        dmsg.setOceanUrl(base.self.getUrl());
        base.bus.makeTargetServiceIdByResourceUuid(dmsg, "aliyun.plugin.sdk", base.self.getUuid());
        // volUuid and hostIp are handed to the callback with the completion for use after Ocean's
        // detach reply; volUuid is not part of the Ocean request.
        base.bus.send(dmsg, new AliyunEbsPrimaryStorageBase$44(base, completion, new AsyncBackup[0], volUuid, hostIp, completion));
    }

    private void handle(DetachEbsVolumeInnerMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_54, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure109(new Object[]{this, msg, point}), point);
    }

    static final void handle_aroundBody108(AliyunEbsPrimaryStorageBase base, DetachEbsVolumeInnerMsg msg, JoinPoint point) {
        // A fresh base MessageReply, not a typed reply, is passed into the queued task with the
        // message.
        base.thdf.chainSubmit(new AliyunEbsPrimaryStorageBase$45(base, msg, new AsyncBackup[0], msg, new MessageReply()));
    }

    private void attachVolume(String volUuid, String volumeInstallPath, HostInventory host, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_55, this, this, new Object[]{volUuid, volumeInstallPath, host, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure111(new Object[]{this, volUuid, volumeInstallPath, host, completion, point}), point);
    }

    static final void attachVolume_aroundBody110(AliyunEbsPrimaryStorageBase base, String volUuid, String volumeInstallPath, HostInventory host, Completion completion, JoinPoint point) {
        // Attaching runs as a one-flow share chain rather than a single send. The flow receives
        // the install path, the completion, the volume uuid and the host.
        FlowChain chain = FlowChainBuilder.newShareFlowChain();
        chain.setName(String.format("attach-ebs-volume-%s-to-host-%s", volUuid, host.getUuid()));
        chain.then(new AliyunEbsPrimaryStorageBase$46(base, volumeInstallPath, completion, volUuid, host)).start();
    }

    private void handle(AttachEbsVolumeInnerMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_56, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure113(new Object[]{this, msg, point}), point);
    }

    static final void handle_aroundBody112(AliyunEbsPrimaryStorageBase base, AttachEbsVolumeInnerMsg msg, JoinPoint point) {
        base.thdf.chainSubmit(new AliyunEbsPrimaryStorageBase$47(base, msg, new AsyncBackup[0], msg, new MessageReply()));
    }

    // ---------------------------------------------------------------- the storage: update, connect, attach, ping, capacity

    private void handle(APIUpdateAliyunEbsPrimaryStorageMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_58, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure117(new Object[]{this, msg, point}), point);
    }

    /**
     * Only fields given in the message overwrite the row; nulls leave the stored value as it is.
     */
    static final void handle_aroundBody116(AliyunEbsPrimaryStorageBase base, APIUpdateAliyunEbsPrimaryStorageMsg msg, JoinPoint point) {
        // Reloads the row before editing, so fields changed in the database since construction are
        // not overwritten by the cached copy.
        AliyunEbsPrimaryStorageVO evo = base.dbf.reload(base.evo);
        if (msg.getName() != null) {
            evo.setName(msg.getName());
        }
        if (msg.getDescription() != null) {
            evo.setDescription(msg.getDescription());
        }
        // A new URL reaches later Ocean requests because they read self.getUrl() and self is
        // reassigned below. The cached zone and region are not touched.
        if (msg.getUrl() != null) {
            evo.setUrl(msg.getUrl());
        }
        if (msg.getPanguAppName() != null) {
            evo.setPanguAppName(msg.getPanguAppName());
        }
        if (msg.getPanguPartitionName() != null) {
            evo.setPanguPartitionName(msg.getPanguPartitionName());
        }
        // The refreshed row replaces the cache, and self is pointed at the same object. Without
        // the second assignment, code reading self would keep the old URL.
        base.evo = base.dbf.updateAndRefresh(evo);
        base.self = base.evo;

        // The event carries the API id and the inventory of the saved row, not of the message.
        APIUpdatePrimaryStorageEvent evt = new APIUpdatePrimaryStorageEvent();
        evt.setApiId(msg.getId());
        evt.setInventory(AliyunEbsPrimaryStorageInventory.valueOf(base.evo));
        // Published even when the message set no field; in that case the row is saved unchanged.
        base.bus.publish(evt);
    }

    private List<String> getAttachedClusterUuids() {
        // Cluster uuids come from the attach table, so a cluster counts as soon as its ref row
        // exists. The list is empty for a storage attached nowhere.
        return Q.New(PrimaryStorageClusterRefVO.class).select(PrimaryStorageClusterRefVO_.clusterUuid)
                .eq(PrimaryStorageClusterRefVO_.primaryStorageUuid, self.getUuid()).listValues();
    }

    private List<HostInventory> getHostsOfClusters(List<String> clusterUuids) {
        List<HostInventory> hosts = new ArrayList<>();
        // An empty list returns at once, which also keeps an empty IN clause out of the query.
        if (clusterUuids.isEmpty()) {
            return hosts;
        }
        List<HostVO> vos = Q.New(HostVO.class).in(HostVO_.clusterUuid, clusterUuids).list();
        for (HostVO vo : vos) {
            hosts.add(HostInventory.valueOf(vo));
        }
        return hosts;
    }

    EbsHypervisorFactory getHypervisorFactoryByHypervisorType(String hvType) {
        // Matching uses equals on the factory's type, so it is exact and case-sensitive. The first
        // registered factory that matches is used.
        for (EbsHypervisorFactory factory : pluginRgty.getExtensionList(EbsHypervisorFactory.class)) {
            if (factory.getHypervisorType().equals(hvType)) {
                return factory;
            }
        }
        // No match throws rather than returning null, so callers need no null check. The list form
        // of installTdcPkg resolves the backend before touching any host.
        throw new OperationFailureException(Platform.operr("the aliyun ebs primary storage does not support the hypervisor type[%s]", hvType));
    }

    @Override
    protected void connectHook(ConnectParam param, Completion completion) {
        // ajc$tjp_32 pairs with AjcClosure65 and connectHook_aroundBody64. param is carried
        // through, but the body never reads it.
        JoinPoint point = Factory.makeJP(ajc$tjp_32, this, this, param, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure65(new Object[]{this, param, completion, point}), point);
    }

    /**
     * Installs TDC on the hosts of every attached cluster; the storage is connected when every
     * cluster succeeded, and its capacity is then recalculated.
     */
    static final void connectHook_aroundBody64(AliyunEbsPrimaryStorageBase base, ConnectParam param, Completion completion, JoinPoint point) {
        // failedClusters and errList are shared by every per-cluster callback and by the final run
        // callback. While.all is given one step per attached cluster uuid.
        List<String> failedClusters = new ArrayList<>();
        ErrorCodeList errList = new ErrorCodeList();
        // Each step goes through lambda$0, so it runs under AsyncSafeAspect as well. The step
        // hands comp to its install callback, which is how that step reports back.
        new While<>(base.getAttachedClusterUuids()).all((clusterUuid, comp) -> base.lambda$0(failedClusters, errList, clusterUuid, comp))
                .run(new AliyunEbsPrimaryStorageBase$26(base, completion, new AsyncBackup[0], errList, completion, failedClusters));
    }

    private void lambda$0(List failedClusters, ErrorCodeList errList, String clusterUuid, WhileCompletion comp) {
        // A private instance method, so makeJP gets this twice like the other wrappers. ajc$tjp_78
        // pairs with AjcClosure157 and lambda$0_aroundBody156.
        JoinPoint point = Factory.makeJP(ajc$tjp_78, this, this, new Object[]{failedClusters, errList, clusterUuid, comp});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure157(new Object[]{this, failedClusters, errList, clusterUuid, comp, point}), point);
    }

    static final void lambda$0_aroundBody156(AliyunEbsPrimaryStorageBase base, List failedClusters, ErrorCodeList errList, String clusterUuid, WhileCompletion comp, JoinPoint point) {
        // The hypervisor type is read from the cluster row, so a single type, the cluster's, is
        // passed for all of that cluster's hosts.
        String hvType = base.dbf.findByUuid(clusterUuid, ClusterVO.class).getHypervisorType();
        // Only this cluster's hosts are given to installTdc. The callback receives comp, the
        // shared failure and error lists, and the cluster uuid, so this cluster's outcome can be
        // recorded.
        base.installTdc(base.getHostsOfClusters(CollectionDSL.list(clusterUuid)), hvType,
                new AliyunEbsPrimaryStorageBase$25(base, comp, new AsyncBackup[0], comp, failedClusters, clusterUuid, errList));
    }

    void installTdcPkg(HostInventory host, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_33, this, this, host, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure67(new Object[]{this, host, completion, point}), point);
    }

    static final void installTdcPkg_aroundBody66(AliyunEbsPrimaryStorageBase base, HostInventory host, Completion completion, JoinPoint point) {
        // Resolves the backend by the host's own hypervisor type, so a single-host install needs
        // no cluster lookup. pingHook and the InstallTdcMsg handler use this form.
        base.getHypervisorFactoryByHypervisorType(host.getHypervisorType()).getHypervisorBackend(base.self).installTdc(host, completion);
    }

    /**
     * Installs one storage's TDC on a set of hosts at a time.
     */
    private void installTdc(List<HostInventory> hosts, String hvType, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_34, this, this, new Object[]{hosts, hvType, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure69(new Object[]{this, hosts, hvType, completion, point}), point);
    }

    static final void installTdc_aroundBody68(AliyunEbsPrimaryStorageBase base, List hosts, String hvType, Completion completion, JoinPoint point) {
        // Only queues the install: the task gets the hosts, the type and the completion, and runs
        // them off the caller's thread.
        base.thdf.chainSubmit(new AliyunEbsPrimaryStorageBase$29(base, completion, new AsyncBackup[0], hosts, hvType, completion));
    }

    private void installTdcPkg(List<HostInventory> hosts, String hvType, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_35, this, this, new Object[]{hosts, hvType, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure71(new Object[]{this, hosts, hvType, completion, point}), point);
    }

    /**
     * Every host is tried; the hosts that failed are named in the error.
     */
    static final void installTdcPkg_aroundBody70(AliyunEbsPrimaryStorageBase base, List hosts, String hvType, Completion completion, JoinPoint point) {
        // The backend is resolved once, for the whole list, before While starts, so an unknown
        // type fails the call before any host is contacted.
        EbsHypervisorBackend bkd = base.getHypervisorFactoryByHypervisorType(hvType).getHypervisorBackend(base.self);
        // failedHosts and errList are passed to every per-host callback and to the final one,
        // which builds the result from them.
        List<String> failedHosts = new ArrayList<>();
        ErrorCodeList errList = new ErrorCodeList();
        // Each host's install reports through its own callback, which also receives comp and the
        // host it belongs to.
        new While<HostInventory>(hosts).all((host, comp) -> bkd.installTdc(host,
                new AliyunEbsPrimaryStorageBase$27(base, comp, new AsyncBackup[0], comp, failedHosts, host, errList)))
                .run(new AliyunEbsPrimaryStorageBase$28(base, completion, new AsyncBackup[0], errList, completion, failedHosts));
    }

    @Override
    protected void attachHook(String clusterUuid, Completion completion) {
        // ajc$tjp_36, AjcClosure73 and attachHook_aroundBody72 form this wrapper's triple.
        JoinPoint point = Factory.makeJP(ajc$tjp_36, this, this, clusterUuid, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure73(new Object[]{this, clusterUuid, completion, point}), point);
    }

    static final void attachHook_aroundBody72(AliyunEbsPrimaryStorageBase base, String clusterUuid, Completion completion, JoinPoint point) {
        // Attaching a cluster installs on that cluster's hosts with the cluster's hypervisor type.
        // The hook's completion is passed straight through, so the attach fails exactly when the
        // install does.
        String hvType = base.dbf.findByUuid(clusterUuid, ClusterVO.class).getHypervisorType();
        base.installTdc(base.getHostsOfClusters(CollectionDSL.list(clusterUuid)), hvType, completion);
    }

    @Override
    protected void pingHook(Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_37, this, this, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure75(new Object[]{this, completion, point}), point);
    }

    /**
     * Checks TDC on every host of the attached clusters; a host that fails is Disconnected, one
     * that answers again is Connected. The storage itself stays Connected.
     */
    static final void pingHook_aroundBody74(AliyunEbsPrimaryStorageBase base, Completion completion, JoinPoint point) {
        // Hosts of every attached cluster go through the single-host installTdcPkg, each with its
        // own hypervisor type. Each per-host callback gets its host, and the final callback gets
        // only the hook's completion.
        new While<>(base.getHostsOfClusters(base.getAttachedClusterUuids())).all((host, comp) -> base.installTdcPkg(host,
                new AliyunEbsPrimaryStorageBase$30(base, comp, new AsyncBackup[0], host, comp)))
                .run(new AliyunEbsPrimaryStorageBase$31(base, completion, new AsyncBackup[0], completion));
    }

    @Override
    protected void syncPhysicalCapacity(ReturnValueCompletion<PhysicalCapacityUsage> completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_38, this, this, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure77(new Object[]{this, completion, point}), point);
    }

    /**
     * The capacity of the storage's zone on Ocean.
     */
    static final void syncPhysicalCapacity_aroundBody76(AliyunEbsPrimaryStorageBase base, ReturnValueCompletion completion, JoinPoint point) {
        GetEbsCapacityMsg gmsg = new GetEbsCapacityMsg();
        gmsg.setIzone(base.ivo.getZoneId());
        // The capacity query asks for the storage's default I/O type only, in the cached zone.
        gmsg.setIoType(base.evo.getDefaultIoType());
        gmsg.setRegionId(base.regionId);
        gmsg.setOceanUrl(base.self.getUrl());
        base.bus.makeTargetServiceIdByResourceUuid(gmsg, "aliyun.plugin.sdk", base.self.getUuid());
        base.bus.send(gmsg, new AliyunEbsPrimaryStorageBase$32(base, completion, new AsyncBackup[0], completion));
    }

    private void handle(RecalculatePrimaryStorageCapacityMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_31, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure63(new Object[]{this, msg, point}), point);
    }

    /**
     * The physical capacity is synced first, then the available capacity recalculated.
     */
    static final void handle_aroundBody62(AliyunEbsPrimaryStorageBase base, RecalculatePrimaryStorageCapacityMsg msg, JoinPoint point) {
        // The reply is made before syncing and passed into the sync callback, which runs only
        // after Ocean's capacity answer arrives.
        RecalculatePrimaryStorageCapacityReply reply = new RecalculatePrimaryStorageCapacityReply();
        // Calls the overridden, aspect-wrapped syncPhysicalCapacity directly, not over the bus, so
        // the sync uses this instance's cached zone and URL.
        base.syncPhysicalCapacity(new AliyunEbsPrimaryStorageBase$24(base, msg, new AsyncBackup[0], msg, reply));
    }

    private void handle(InstallTdcMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_57, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure115(new Object[]{this, msg, point}), point);
    }

    static final void handle_aroundBody114(AliyunEbsPrimaryStorageBase base, InstallTdcMsg msg, JoinPoint point) {
        // Installs on the one host named in the message, using that host's hypervisor type. The
        // callback gets the message so it can answer it.
        base.installTdcPkg(msg.getHost(), new AliyunEbsPrimaryStorageBase$48(base, msg, new AsyncBackup[0], msg));
    }

    // ---------------------------------------------------------------- snapshots and volumes made from them

    String getAvailableHostUuidForOperation() {
        // Runs through LogSafeAspect instead of AsyncSafeAspect, and builds no join point. The
        // advice returns Object, so the result is cast back to String.
        return (String) LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(this,
                new AliyunEbsPrimaryStorageBase$AjcClosure1(new Object[]{this}));
    }

    /**
     * A Connected host in one of the attached clusters, or null when there is none.
     */
    static final String getAvailableHostUuidForOperation_aroundBody0(AliyunEbsPrimaryStorageBase base) {
        // Joins hosts to this storage's cluster refs and keeps only Connected hosts. There is no
        // ORDER BY, so which host comes first when several qualify is left to the database.
        List<String> hostUuids = SQL.New("select h.uuid from HostVO h, PrimaryStorageClusterRefVO ref" +
                " where ref.primaryStorageUuid = :psUuid and h.clusterUuid = ref.clusterUuid and h.status = :hstatus", String.class)
                .param("psUuid", base.self.getUuid())
                .param("hstatus", HostStatus.Connected)
                .list();
        // null, not an exception, means no Connected host. createVolumeFromSnapshot checks for it
        // and fails its completion.
        return hostUuids.isEmpty() ? null : hostUuids.get(0);
    }

    private void takeSnapshot(TakeSnapshotMsg msg, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_46, this, this, msg, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure93(new Object[]{this, msg, completion, point}), point);
    }

    /**
     * An Ocean snapshot of the volume's EBS volume, waited for until it is finished; its path is the
     * volume's install path, "@" and the snapshot id.
     */
    static final void takeSnapshot_aroundBody92(AliyunEbsPrimaryStorageBase base, TakeSnapshotMsg msg, Completion completion, JoinPoint point) {
        // The snapshot being taken is the struct's current one, and its volume uuid selects the
        // volume.
        VolumeSnapshotInventory sp = msg.getStruct().getCurrent();
        // The volume is reloaded from the database, so its install path is the stored one at the
        // moment the snapshot starts.
        VolumeInventory volume = VolumeInventory.valueOf(base.dbf.findByUuid(sp.getVolumeUuid(), VolumeVO.class));
        FlowChain chain = FlowChainBuilder.newShareFlowChain();
        chain.setName(String.format("take-snapshot-%s-on-aliyun-ebs-primarystorage-%s", sp.getUuid(), base.self.getUuid()));
        // The flow gets the volume install path separately from the volume, plus the snapshot, a
        // new TakeSnapshotReply and the message.
        chain.then(new AliyunEbsPrimaryStorageBase$38(base, completion, volume.getInstallPath(), sp, volume, new TakeSnapshotReply(), msg)).start();
    }

    private void handle(TakeSnapshotMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_48, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure97(new Object[]{this, msg, point}), point);
    }

    static final void handle_aroundBody96(AliyunEbsPrimaryStorageBase base, TakeSnapshotMsg msg, JoinPoint point) {
        // Only queues the work; the wrapped takeSnapshot is not called from this body.
        base.thdf.chainSubmit(new AliyunEbsPrimaryStorageBase$39(base, msg, new AsyncBackup[0], msg));
    }

    /**
     * The Ocean snapshot is deleted; its error, if any, goes back in the reply.
     */
    private void handle(DeleteSnapshotOnPrimaryStorageMsg msg) {
        // The snapshot's primary-storage path holds both parts Ocean needs: the volume install
        // path, from which the zone is read, and the snapshot id.
        String path = msg.getSnapshot().getPrimaryStorageInstallPath();
        DeleteEbsSnapshotMsg dmsg = new DeleteEbsSnapshotMsg();
        // Like deleteVolume, the zone comes from a path (here the volume part of the snapshot
        // path), not from the cached zone.
        dmsg.setIzone(AliyunEbsPrimaryStoragePathMaker.getZoneIdFromInstallPath(AliyunEbsPrimaryStoragePathMaker.getVolumeInstallPathFromSnapshotInstallPath(path)));
        dmsg.setSnapshotId(AliyunEbsPrimaryStoragePathMaker.getSnapshotIdFromSnapshotInstallPath(path));
        dmsg.setRegionId(regionId);
        dmsg.setOceanUrl(self.getUrl());
        bus.makeTargetServiceIdByResourceUuid(dmsg, "aliyun.plugin.sdk", self.getUuid());
        // Runs without the aspect wrapper. The reply object travels into the callback, which
        // answers the message.
        bus.send(dmsg, new AliyunEbsPrimaryStorageBase$19(this, msg, new AsyncBackup[0], msg, new DeleteSnapshotOnPrimaryStorageReply()));
    }

    // ---------------------------------------------------------------- host queries whose bodies the first
    // commit does not hold: each is written in the plainest form its message implies

    private void handle(CreateImageCacheFromVolumeOnPrimaryStorageMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure15(new Object[]{this, msg, point}), point);
    }

    /**
     * The image caches of this storage are the backup storage's snapshots; none is made from a volume.
     */
    static final void handle_aroundBody14(AliyunEbsPrimaryStorageBase base, CreateImageCacheFromVolumeOnPrimaryStorageMsg msg, JoinPoint point) {
        MessageReply reply = new MessageReply();
        // Every such request fails with the same error, and nothing is sent to Ocean.
        reply.setError(Platform.operr("aliyun ebs primary storage[uuid:%s] makes no image cache from a volume", base.self.getUuid()));
        base.bus.reply(msg, reply);
    }

    private void handle(ShrinkVolumeSnapshotOnPrimaryStorageMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_39, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure79(new Object[]{this, msg, point}), point);
    }

    /**
     * An Ocean snapshot is not shrunk; the reply is a plain success.
     */
    static final void handle_aroundBody78(AliyunEbsPrimaryStorageBase base, ShrinkVolumeSnapshotOnPrimaryStorageMsg msg, JoinPoint point) {
        // Answers in the calling thread, with no Ocean request and no state change.
        base.bus.reply(msg, new MessageReply());
    }

    private void handle(GetVolumeSnapshotEncryptedOnPrimaryStorageMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_40, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure81(new Object[]{this, msg, point}), point);
    }

    /**
     * This storage does not encrypt its snapshots.
     */
    static final void handle_aroundBody80(AliyunEbsPrimaryStorageBase base, GetVolumeSnapshotEncryptedOnPrimaryStorageMsg msg, JoinPoint point) {
        GetVolumeSnapshotEncryptedOnPrimaryStorageReply reply = new GetVolumeSnapshotEncryptedOnPrimaryStorageReply();
        // Hard-coded to false for every snapshot; no Ocean call is made to check.
        reply.setEncrypted(false);
        base.bus.reply(msg, reply);
    }

    private void handle(CheckSnapshotMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_47, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure95(new Object[]{this, msg, point}), point);
    }

    /**
     * The snapshots live on Ocean; there is nothing to check on the storage, the reply is a plain success.
     */
    static final void handle_aroundBody94(AliyunEbsPrimaryStorageBase base, CheckSnapshotMsg msg, JoinPoint point) {
        base.bus.reply(msg, new MessageReply());
    }

    private void handle(AskInstallPathForNewSnapshotMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_59, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure119(new Object[]{this, msg, point}), point);
    }

    /**
     * A snapshot's path is the volume's install path, "@" and the Ocean snapshot id, known only once
     * Ocean made it; the storage answers the volume's install path.
     */
    static final void handle_aroundBody118(AliyunEbsPrimaryStorageBase base, AskInstallPathForNewSnapshotMsg msg, JoinPoint point) {
        AskInstallPathForNewSnapshotReply reply = new AskInstallPathForNewSnapshotReply();
        // The answer is the volume's own install path, unchanged, with no snapshot part added.
        reply.setSnapshotInstallPath(msg.getVolumeInventory().getInstallPath());
        base.bus.reply(msg, reply);
    }

    private void handle(GetPrimaryStorageResourceLocationMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_61, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure123(new Object[]{this, msg, point}), point);
    }

    /**
     * The volumes lie on Ocean, on no host; the reply is a plain success.
     */
    static final void handle_aroundBody122(AliyunEbsPrimaryStorageBase base, GetPrimaryStorageResourceLocationMsg msg, JoinPoint point) {
        base.bus.reply(msg, new MessageReply());
    }

    private void handle(CheckVolumeSnapshotOperationOnPrimaryStorageMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_62, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure125(new Object[]{this, msg, point}), point);
    }

    /**
     * No operation on this storage blocks a snapshot operation; the reply is a plain success.
     */
    static final void handle_aroundBody124(AliyunEbsPrimaryStorageBase base, CheckVolumeSnapshotOperationOnPrimaryStorageMsg msg, JoinPoint point) {
        base.bus.reply(msg, new MessageReply());
    }

    private void handle(CleanImageMetaOnPrimaryStorageMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_63, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure127(new Object[]{this, msg, point}), point);
    }

    /**
     * This storage keeps no image metadata; the reply is a plain success.
     */
    static final void handle_aroundBody126(AliyunEbsPrimaryStorageBase base, CleanImageMetaOnPrimaryStorageMsg msg, JoinPoint point) {
        base.bus.reply(msg, new MessageReply());
    }

    private void handle(RevertVolumeFromSnapshotOnPrimaryStorageMsg msg) {
        // Queued without the aspect wrapper. The task receives only the message, as its backup and
        // as a field.
        thdf.chainSubmit(new AliyunEbsPrimaryStorageBase$21(this, msg, new AsyncBackup[0], msg));
    }

    private void revertVolume(RevertVolumeFromSnapshotOnPrimaryStorageMsg msg, Completion completion) {
        // Unlike reinitVolume, this builder has no aspect wrapper, so an exception while building
        // or starting the chain is not routed through AsyncSafeAspect.
        FlowChain chain = FlowChainBuilder.newShareFlowChain();
        chain.setName(String.format("revert-volume-%s-on-ebs-primary-storage-%s", msg.getVolume().getUuid(), self.getUuid()));
        // The typed reply is made here and handed to the single flow together with the message and
        // the completion.
        chain.then(new AliyunEbsPrimaryStorageBase$20(this, msg, completion, new RevertVolumeFromSnapshotOnPrimaryStorageReply())).start();
    }

    private void reinitVolume(ReInitRootVolumeFromTemplateOnPrimaryStorageMsg msg, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_29, this, this, msg, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure59(new Object[]{this, msg, completion, point}), point);
    }

    /**
     * A new EBS volume from the image's snapshot in the volume's zone replaces the old one.
     */
    static final void reinitVolume_aroundBody58(AliyunEbsPrimaryStorageBase base, ReInitRootVolumeFromTemplateOnPrimaryStorageMsg msg, Completion completion, JoinPoint point) {
        // The same one-flow share-chain shape as revert, but this builder runs under the aspect.
        FlowChain chain = FlowChainBuilder.newShareFlowChain();
        chain.setName(String.format("reinit-volume-%s-on-ebs-primary-storage-%s", msg.getVolume().getUuid(), base.self.getUuid()));
        chain.then(new AliyunEbsPrimaryStorageBase$22(base, msg, completion, new ReInitRootVolumeFromTemplateOnPrimaryStorageReply())).start();
    }

    private void handle(ReInitRootVolumeFromTemplateOnPrimaryStorageMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_30, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure61(new Object[]{this, msg, point}), point);
    }

    static final void handle_aroundBody60(AliyunEbsPrimaryStorageBase base, ReInitRootVolumeFromTemplateOnPrimaryStorageMsg msg, JoinPoint point) {
        base.thdf.chainSubmit(new AliyunEbsPrimaryStorageBase$23(base, msg, new AsyncBackup[0], msg));
    }

    private void createVolumeFromSnapshot(VolumeInventory volume, VolumeSnapshotInventory snapshot, ReturnValueCompletion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_41, this, this, new Object[]{volume, snapshot, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure83(new Object[]{this, volume, snapshot, completion, point}), point);
    }

    /**
     * A new EBS volume from the snapshot, attached to a Connected host of the storage.
     */
    static final void createVolumeFromSnapshot_aroundBody82(AliyunEbsPrimaryStorageBase base, VolumeInventory volume, VolumeSnapshotInventory snapshot, ReturnValueCompletion completion, JoinPoint point) {
        // The host is chosen before any chain exists. With no Connected host in any attached
        // cluster, the completion fails at once and no Ocean volume is made.
        String hostUuid = base.getAvailableHostUuidForOperation();
        if (hostUuid == null) {
            completion.fail(Platform.operr("no connected host found for aliyun ebs primary storage[uuid:%s]", base.self.getUuid()));
            return;
        }
        // The uuid is re-read as a full host row because the flow is given a HostInventory, not a
        // uuid.
        HostInventory host = HostInventory.valueOf(base.dbf.findByUuid(hostUuid, HostVO.class));
        FlowChain chain = FlowChainBuilder.newShareFlowChain();
        chain.setName(String.format("create-volume-%s-from-snapshot-%s-on-ebs-primary-storage-%s", volume.getUuid(), snapshot.getUuid(), base.self.getUuid()));
        chain.then(new AliyunEbsPrimaryStorageBase$33(base, snapshot, completion, volume, host)).start();
    }

    private void handle(CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_42, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure85(new Object[]{this, msg, point}), point);
    }

    static final void handle_aroundBody84(AliyunEbsPrimaryStorageBase base, CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg msg, JoinPoint point) {
        // The message's volume inventory and a new typed reply go into the queued task along with
        // the message.
        base.thdf.chainSubmit(new AliyunEbsPrimaryStorageBase$34(base, msg, new AsyncBackup[0], msg, msg.getVolume(),
                new CreateVolumeFromVolumeSnapshotOnPrimaryStorageReply()));
    }

    // ---------------------------------------------------------------- templates

    /**
     * A snapshot of the volume exported to the OSS bucket of the target EBS backup storage, with
     * that bucket's first domain and key pair.
     */
    private void createTemplateFromVolumeSFlow(CreateTemplateFromVolumeOnPrimaryStorageMsg msg, ReturnValueCompletion<String> completion) {
        // A uuid that names no EBS backup storage fails the completion before any Ocean or OSS
        // work starts.
        AliyunEbsBackupStorageVO bvo = dbf.findByUuid(msg.getBackupStorageUuid(), AliyunEbsBackupStorageVO.class);
        if (bvo == null) {
            completion.fail(Platform.operr("backup storage[uuid:%s] is not an aliyun ebs backup storage", msg.getBackupStorageUuid()));
            return;
        }
        // The bucket row must exist, and the domain query must return at least one row, since
        // list().get(0) throws on an empty list. With several domains, the first one returned is
        // used, and the query has no ordering.
        OssBucketVO ovo = dbf.findByUuid(bvo.getOssBucketUuid(), OssBucketVO.class);
        OssBucketDomainVO domain = (OssBucketDomainVO) Q.New(OssBucketDomainVO.class).eq(OssBucketDomainVO_.ossBucketUuid, ovo.getUuid()).list().get(0);
        FlowChain chain = FlowChainBuilder.newShareFlowChain();
        chain.setName(String.format("create-template-%s-from-volume-%s-on-ebs-primary-storage-%s", msg.getImageInventory().getUuid(),
                msg.getVolumeInventory().getUuid(), self.getUuid()));
        // The bucket row, plus the domain, key and secret taken from one domain row, go to the
        // flow; the message supplies the volume and the image.
        chain.then(new AliyunEbsPrimaryStorageBase$6(this, msg, completion, ovo, domain.getOssDomain(), domain.getOssKey(), domain.getOssSecret())).start();
    }

    /**
     * Commits a volume as an image: estimate, pick backup storages, create the image row, commit
     * to each backup storage, sync sizes and copy the volume's system tags ($40).
     */
    private void commitVolume(CommitVolumeAsImageMsg msg, ReturnValueCompletion<String> completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_49, this, this, msg, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure99(new Object[]{this, msg, completion, point}), point);
    }

    static final void commitVolume_aroundBody98(AliyunEbsPrimaryStorageBase base, CommitVolumeAsImageMsg msg, ReturnValueCompletion completion, JoinPoint point) {
        // The volume is loaded fresh by the uuid in the message, so the commit works on the stored
        // row.
        VolumeInventory volume = VolumeInventory.valueOf((VolumeVO) base.dbf.findByUuid(msg.getVolumeUuid(), VolumeVO.class));
        FlowChain chain = FlowChainBuilder.newShareFlowChain();
        chain.setName(String.format("commit-volume-%s-as-image-on-aliyun-ebs-primary-storage-%s", msg.getVolumeUuid(), base.self.getUuid()));
        // The progress task stage is read here, in the calling context, before the chain starts,
        // and is handed to the flow.
        chain.then(new AliyunEbsPrimaryStorageBase$40(base, completion, volume, msg, ProgressReportService.getTaskStage())).start();
    }

    /**
     * Commits the volume to one backup storage as a template exported from a snapshot (the same
     * steps as a template from volume); $41 records the ref and marks the image Ready.
     */
    private void doCommit(String bsUuid, VolumeInventory volume, ImageVO imageVO, ReturnValueCompletion<String> completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_50, this, this, new Object[]{bsUuid, volume, imageVO, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure101(new Object[]{this, bsUuid, volume, imageVO, completion, point}), point);
    }

    static final void doCommit_aroundBody100(AliyunEbsPrimaryStorageBase base, String bsUuid, VolumeInventory volume, ImageVO imageVO, ReturnValueCompletion completion, JoinPoint point) {
        // No bus message is sent. The message object only carries the backup storage uuid, the
        // volume and the image into createTemplateFromVolumeSFlow, which is called directly.
        CreateTemplateFromVolumeOnPrimaryStorageMsg cmsg = new CreateTemplateFromVolumeOnPrimaryStorageMsg();
        cmsg.setBackupStorageUuid(bsUuid);
        cmsg.setVolumeInventory(volume);
        cmsg.setImageInventory(ImageInventory.valueOf(imageVO));
        // The callback receives the image row and the backup storage uuid together with the
        // caller's completion.
        base.createTemplateFromVolumeSFlow(cmsg, new AliyunEbsPrimaryStorageBase$41(base, completion, new AsyncBackup[0], imageVO, completion, bsUuid));
    }

    BackupStorageInventory selectBackupStorage(VolumeInventory volume, Long requiredSize) {
        // A null size becomes 0, so any storage whose available capacity is 0 or more passes the
        // size test. A null types list means any type is accepted.
        return selectBackupStorage(volume, requiredSize == null ? 0 : requiredSize, null);
    }

    /**
     * The first connected, enabled EBS backup storage with room for requiredSize (of one of
     * requiredTypes when given), or null.
     */
    BackupStorageInventory selectBackupStorage(VolumeInventory volume, long requiredSize, List<String> requiredTypes) {
        // Reads every EBS backup storage row and stops at the first that passes. The query has no
        // ordering, so which of several qualifying storages is returned is not fixed. The raw List
        // cast only adjusts the static type.
        for (AliyunEbsBackupStorageVO bs : (List<AliyunEbsBackupStorageVO>) (List) Q.New(AliyunEbsBackupStorageVO.class).list()) {
            // All four tests must hold. For example, with requiredSize 100, a storage with 99
            // available is skipped and one with exactly 100 is taken. The type test is skipped
            // when requiredTypes is null or empty.
            if (bs.getStatus() == BackupStorageStatus.Connected && bs.getState() == BackupStorageState.Enabled
                    && bs.getAvailableCapacity() >= requiredSize
                    && (requiredTypes == null || requiredTypes.isEmpty() || requiredTypes.contains(bs.getType()))) {
                return BackupStorageInventory.valueOf(bs);
            }
        }
        // Returns null when nothing qualifies, so callers must check the result.
        return null;
    }

    /**
     * The EBS snapshot exported to the OSS bucket of the target EBS backup storage, with that
     * bucket's first domain and key pair (CreateTemplateFromSnapshotFlow).
     */
    private void handle(CreateTemplateFromSnapshotMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_60, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure121(new Object[]{this, msg, point}), point);
    }

    static final void handle_aroundBody120(AliyunEbsPrimaryStorageBase base, CreateTemplateFromSnapshotMsg msg, JoinPoint point) {
        CreateTemplateFromSnapshotReply sreply = new CreateTemplateFromSnapshotReply();
        // The same backup storage, bucket and domain lookups as the template-from-volume path,
        // except that a failure here is a reply on the message rather than a failed completion.
        AliyunEbsBackupStorageVO bvo = base.dbf.findByUuid(msg.getBackupStorageUuid(), AliyunEbsBackupStorageVO.class);
        if (bvo == null) {
            sreply.setError(Platform.operr("backup storage[uuid:%s] is not an aliyun ebs backup storage", msg.getBackupStorageUuid()));
            base.bus.reply(msg, sreply);
            return;
        }
        OssBucketVO ovo = base.dbf.findByUuid(bvo.getOssBucketUuid(), OssBucketVO.class);
        // The domain, key and secret all come from this one domain row, so they always match each
        // other.
        OssBucketDomainVO domain = (OssBucketDomainVO) Q.New(OssBucketDomainVO.class).eq(OssBucketDomainVO_.ossBucketUuid, ovo.getUuid()).list().get(0);
        FlowChain chain = FlowChainBuilder.newShareFlowChain();
        chain.setName(String.format("create-template-%s-from-snapshot-%s-on-ebs-primary-storage-%s", msg.getImageUuid(), msg.getSnapshot().getUuid(), base.self.getUuid()));
        // The chain holds the single CreateTemplateFromSnapshotFlow, which receives the reply
        // object made above.
        chain.then(new CreateTemplateFromSnapshotFlow(base, msg, ovo, domain.getOssDomain(), domain.getOssKey(), domain.getOssSecret(), sreply)).start();
    }

    private void handle(CommitVolumeAsImageMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_52, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure105(new Object[]{this, msg, point}), point);
    }

    static final void handle_aroundBody104(AliyunEbsPrimaryStorageBase base, CommitVolumeAsImageMsg msg, JoinPoint point) {
        base.thdf.chainSubmit(new AliyunEbsPrimaryStorageBase$43(base, msg, new AsyncBackup[0], msg));
    }

    private void handle(SelectBackupStorageMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_51, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure103(new Object[]{this, msg, point}), point);
    }

    static final void handle_aroundBody102(AliyunEbsPrimaryStorageBase base, SelectBackupStorageMsg msg, JoinPoint point) {
        base.thdf.chainSubmit(new AliyunEbsPrimaryStorageBase$42(base, msg, new AsyncBackup[0], msg));
    }

    private void handle(CreateTemplateFromVolumeOnPrimaryStorageMsg msg) {
        // Has no wrapper. access$7 is the aspect-wrapped route into createTemplateFromVolumeSFlow.
        thdf.chainSubmit(new AliyunEbsPrimaryStorageBase$7(this, msg, new AsyncBackup[0], msg));
    }

    /**
     * A data volume from a data-volume template: a new EBS volume from the template's snapshot,
     * not attached to any host.
     */
    private void downloadImageFromPsToPs(DownloadDataVolumeToPrimaryStorageMsg msg, ReturnValueCompletion<String> completion) {
        // A simple chain, unlike the share chains elsewhere. Its two flows run in the order they
        // are added, and then done or error is called.
        FlowChain chain = FlowChainBuilder.newSimpleFlowChain();
        chain.setName(String.format("download-data-volume-%s-to-ebs-primary-storage-%s", msg.getVolumeUuid(), self.getUuid()));
        chain.then(new AliyunEbsPrimaryStorageBase$8(this, msg));
        chain.then(new AliyunEbsPrimaryStorageBase$9(this, msg, completion));
        // The done and error handlers each receive the completion, so it is finished from
        // whichever handler ends the chain. The second flow is also given it.
        chain.done(new AliyunEbsPrimaryStorageBase$10(this, completion, new AsyncBackup[0], completion));
        chain.error(new AliyunEbsPrimaryStorageBase$11(this, completion, new AsyncBackup[0], completion));
        chain.start();
    }

    private void handle(DownloadDataVolumeToPrimaryStorageMsg msg) {
        thdf.chainSubmit(new AliyunEbsPrimaryStorageBase$12(this, msg, new AsyncBackup[0], msg));
    }

    /**
     * An image cache is the backup storage's snapshot, which this storage does not own; only the
     * EBS volume made from it (an ISO cache's ";volumeId=") is deleted. Written in the plainest
     * form: the first commit holds no body for this handler.
     */
    private void handle(DeleteImageCacheOnPrimaryStorageMsg msg) {
        // The reply is made before the check, so both the early answer and the Ocean path send the
        // same typed reply.
        DeleteImageCacheOnPrimaryStorageReply sreply = new DeleteImageCacheOnPrimaryStorageReply();
        // An install path that records no EBS volume made from the cache is answered as a success,
        // with no Ocean call.
        if (!AliyunEbsPrimaryStoragePathMaker.ebsVolumeFromImageCacheUrlCreated(msg.getInstallPath())) {
            bus.reply(msg, sreply);
            return;
        }
        DeleteEbsVolumeMsg dmsg = new DeleteEbsVolumeMsg();
        // The zone is parsed from the backup-storage form of the cache URL, recovered from the
        // install path, while the volume id is read from the install path directly.
        dmsg.setIzone(AliyunEbsBackupStoragePathMaker.getIzoneIdFromInstallPath(AliyunEbsPrimaryStoragePathMaker.recoverImageCacheUrl(msg.getInstallPath())));
        dmsg.setVolumeId(AliyunEbsPrimaryStoragePathMaker.getVolumeIdFromImageCacheUrl(msg.getInstallPath()));
        dmsg.setRegionId(regionId);
        dmsg.setOceanUrl(self.getUrl());
        bus.makeTargetServiceIdByResourceUuid(dmsg, "aliyun.plugin.sdk", self.getUuid());
        // An anonymous callback closing over msg and sreply. It replies in both outcomes and sets
        // Ocean's error only on failure.
        bus.send(dmsg, new CloudBusCallBack(msg) {
            @Override
            public void run(MessageReply reply) {
                if (!reply.isSuccess()) {
                    sreply.setError(reply.getError());
                }
                bus.reply(msg, sreply);
            }
        });
    }

    // ---------------------------------------------------------------- ISOs

    private void downloadIso(DownloadIsoToPrimaryStorageMsg msg, ReturnValueCompletion completion) {
        // Same one-flow share-chain form. Nothing is checked before the flow runs, and the chain
        // is named by the ISO's inventory uuid.
        FlowChain chain = FlowChainBuilder.newShareFlowChain();
        chain.setName(String.format("download-iso-%s-to-ebs-primary-storage-%s", msg.getIsoSpec().getInventory().getUuid(), self.getUuid()));
        chain.then(new AliyunEbsPrimaryStorageBase$15(this, completion, msg)).start();
    }

    private void handle(DownloadIsoToPrimaryStorageMsg msg) {
        thdf.chainSubmit(new AliyunEbsPrimaryStorageBase$16(this, msg, new AsyncBackup[0], msg));
    }

    private void handle(DetachIsoOnPrimaryStorageMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_43, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure87(new Object[]{this, msg, point}), point);
    }

    /**
     * The ISO's EBS volume is detached from the host. The request is written in the plainest form
     * its callback implies: the first commit holds only the callback.
     */
    static final void handle_aroundBody86(AliyunEbsPrimaryStorageBase base, DetachIsoOnPrimaryStorageMsg msg, JoinPoint point) {
        // Finds this storage's cache row for the ISO. Its install URL is read below with no null
        // check, so a cache row must exist for that ISO on this storage.
        ImageCacheVO cache = Q.New(ImageCacheVO.class).eq(ImageCacheVO_.imageUuid, msg.getIsoUuid())
                .eq(ImageCacheVO_.primaryStorageUuid, base.self.getUuid()).find();
        DetachEbsVolumeMsg dmsg = new DetachEbsVolumeMsg();
        // Zone and volume id are parsed from the cache's install URL as in the image-cache delete.
        // The host IP comes from the message.
        dmsg.setIzone(AliyunEbsBackupStoragePathMaker.getIzoneIdFromInstallPath(AliyunEbsPrimaryStoragePathMaker.recoverImageCacheUrl(cache.getInstallUrl())));
        dmsg.setVolumeId(AliyunEbsPrimaryStoragePathMaker.getVolumeIdFromImageCacheUrl(cache.getInstallUrl()));
        dmsg.setHostIp(msg.getHost().getManagementIp());
        dmsg.setRegionId(base.regionId);
        dmsg.setOceanUrl(base.self.getUrl());
        base.bus.makeTargetServiceIdByResourceUuid(dmsg, "aliyun.plugin.sdk", base.self.getUuid());
        // The callback gets a fresh reply, the cache row and the message.
        base.bus.send(dmsg, new AliyunEbsPrimaryStorageBase$35(base, msg, new AsyncBackup[0], new MessageReply(), cache, msg));
    }

    // ---------------------------------------------------------------- a snapshot's template for the KVM hook

    /**
     * The snapshot is exported to the OSS bucket of the EBS backup storage (with that bucket's first
     * domain and key pair) and the export task waited for; the reply carries the snapshot's size,
     * which is its volume's, and the template's path on the backup storage. Written in the plainest
     * form its sender (AliyunEbsKvmFactory's template-from-snapshot upload step) and its reply imply:
     * the first commit has no handler. The host named in the message is not needed for the export.
     */
    private void handle(AliyunEbsDownloadSnapshotMsg msg) {
        // Works in three stages: resolve the bucket and its first domain, ask Ocean to export the
        // snapshot into it, then wait for the export task. The message is answered once, either
        // from the stage that fails or at the end of the wait.
        AliyunEbsDownloadSnapshotReply sreply = new AliyunEbsDownloadSnapshotReply();
        // A uuid that names no EBS backup storage is answered with an error at once.
        AliyunEbsBackupStorageVO bvo = dbf.findByUuid(msg.getBackupStorageUuid(), AliyunEbsBackupStorageVO.class);
        if (bvo == null) {
            sreply.setError(Platform.operr("backup storage[uuid:%s] is not an aliyun ebs backup storage", msg.getBackupStorageUuid()));
            bus.reply(msg, sreply);
            return;
        }
        OssBucketVO ovo = dbf.findByUuid(bvo.getOssBucketUuid(), OssBucketVO.class);
        OssBucketDomainVO domain = (OssBucketDomainVO) Q.New(OssBucketDomainVO.class).eq(OssBucketDomainVO_.ossBucketUuid, ovo.getUuid()).list().get(0);
        // Only the snapshot id is taken from the install path. The zone written into the result
        // comes from the cached identity zone.
        String snapshotId = AliyunEbsPrimaryStoragePathMaker.getSnapshotIdFromSnapshotInstallPath(msg.getInstallPath());
        // The OSS object key depends on the snapshot id and the volume uuid, and is reused when
        // the final install path is built.
        String ossObject = AliyunEbsBackupStoragePathMaker.makeSnapshotKeyOnOss(snapshotId, msg.getVolumeUuid());
        // The export request carries the bucket name, the object key, and the key and secret of
        // the domain row. No zone is set on it.
        ExportEbsSnapshotMsg emsg = new ExportEbsSnapshotMsg();
        emsg.setOceanUrl(self.getUrl());
        emsg.setRegionId(regionId);
        emsg.setSnapshotId(snapshotId);
        emsg.setOssBucket(ovo.getBucketName());
        emsg.setOssObject(ossObject);
        emsg.setOssDomain(domain.getOssDomain());
        emsg.setOssKey(domain.getOssKey());
        emsg.setOssSecret(domain.getOssSecret());
        bus.makeTargetServiceIdByResourceUuid(emsg, "aliyun.plugin.sdk", self.getUuid());
        bus.send(emsg, new CloudBusCallBack(msg) {
            @Override
            public void run(MessageReply reply) {
                // A failed export replies at once and skips the wait.
                if (!reply.isSuccess()) {
                    sreply.setError(reply.getError());
                    bus.reply(msg, sreply);
                    return;
                }
                // The path is built before waiting. With ossPrefix P, bucket b, object o, snapshot
                // s and zone z, it is P followed by "b/o;snapshotId=s;zoneId=z". The task id comes
                // from the export reply cast to its typed form.
                waitSnapshotDownloaded(msg, sreply, ((ExportEbsSnapshotReply) reply.castReply()).getTaskId(),
                        String.format("%s%s/%s;snapshotId=%s;zoneId=%s", AliyunEbsBackupStoragePathMaker.ossPrefix, ovo.getBucketName(), ossObject, snapshotId, ivo.getZoneId()));
            }
        });
    }

    // kept apart from the export's callback: an anonymous class nested in another would take the
    // name of an existing piece file
    private void waitSnapshotDownloaded(AliyunEbsDownloadSnapshotMsg msg,
                                        AliyunEbsDownloadSnapshotReply sreply, String taskId, String installPath) {
        // Waits on the export task by id alone. The timeout is read from
        // IMPORT_EXPORT_SNAPSHOT_TIMEOUT as a Long on each call, so a config change applies to the
        // next wait.
        WaitEbsSnapshotTaskFinishMsg tmsg = new WaitEbsSnapshotTaskFinishMsg();
        tmsg.setTaskId(taskId);
        tmsg.setOceanUrl(self.getUrl());
        tmsg.setRegionId(regionId);
        tmsg.setTimeout(AliyunEbsGlobalConfig.IMPORT_EXPORT_SNAPSHOT_TIMEOUT.value(Long.class));
        bus.makeTargetServiceIdByResourceUuid(tmsg, "aliyun.plugin.sdk", self.getUuid());
        bus.send(tmsg, new CloudBusCallBack(msg) {
            @Override
            public void run(MessageReply reply) {
                // On failure only the error is set; size and install path stay unset.
                if (!reply.isSuccess()) {
                    sreply.setError(reply.getError());
                } else {
                    // The size is the volume's size, read from the database when the wait ends,
                    // not a size reported by Ocean.
                    sreply.setSize(((VolumeVO) dbf.findByUuid(msg.getVolumeUuid(), VolumeVO.class)).getSize());
                    sreply.setInstallPath(installPath);
                }
                bus.reply(msg, sreply);
            }
        });
    }

    // ---------------------------------------------------------------- entries the pieces use to reach private members

    static void access$4(AliyunEbsPrimaryStorageBase base, InstantiateVolumeOnPrimaryStorageMsg msg, ReturnValueCompletion completion) {
        // A static entry has no instance, so its join point gets null for this and target, and the
        // storage comes first among the arguments instead. ajc$tjp_64 pairs with AjcClosure129 and
        // access$4_aroundBody128.
        JoinPoint point = Factory.makeJP(ajc$tjp_64, null, null, new Object[]{base, msg, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure129(new Object[]{base, msg, completion, point}), point);
    }

    static final void access$4_aroundBody128(AliyunEbsPrimaryStorageBase base, InstantiateVolumeOnPrimaryStorageMsg msg, ReturnValueCompletion completion, JoinPoint point) {
        // createVolume runs its own wrapper, so a call through this entry passes through
        // AsyncSafeAspect twice.
        base.createVolume(msg, completion);
    }

    static void access$6(AliyunEbsPrimaryStorageBase base, String installPath, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_65, null, null, new Object[]{base, installPath, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure131(new Object[]{base, installPath, completion, point}), point);
    }

    static final void access$6_aroundBody130(AliyunEbsPrimaryStorageBase base, String installPath, Completion completion, JoinPoint point) {
        base.deleteVolume(installPath, completion);
    }

    static void access$7(AliyunEbsPrimaryStorageBase base, CreateTemplateFromVolumeOnPrimaryStorageMsg msg, ReturnValueCompletion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_66, null, null, new Object[]{base, msg, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure133(new Object[]{base, msg, completion, point}), point);
    }

    static final void access$7_aroundBody132(AliyunEbsPrimaryStorageBase base, CreateTemplateFromVolumeOnPrimaryStorageMsg msg, ReturnValueCompletion completion, JoinPoint point) {
        // createTemplateFromVolumeSFlow has no wrapper of its own, so on this route the entry's
        // advice is the only one applied.
        base.createTemplateFromVolumeSFlow(msg, completion);
    }

    static void access$8(AliyunEbsPrimaryStorageBase base, DownloadDataVolumeToPrimaryStorageMsg msg, ReturnValueCompletion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_67, null, null, new Object[]{base, msg, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure135(new Object[]{base, msg, completion, point}), point);
    }

    static final void access$8_aroundBody134(AliyunEbsPrimaryStorageBase base, DownloadDataVolumeToPrimaryStorageMsg msg, ReturnValueCompletion completion, JoinPoint point) {
        // downloadImageFromPsToPs is also unwrapped, so this entry adds the only aspect on this
        // route.
        base.downloadImageFromPsToPs(msg, completion);
    }

    static void access$9(AliyunEbsPrimaryStorageBase base, DownloadIsoToPrimaryStorageMsg msg, ReturnValueCompletion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_68, null, null, new Object[]{base, msg, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure137(new Object[]{base, msg, completion, point}), point);
    }

    static final void access$9_aroundBody136(AliyunEbsPrimaryStorageBase base, DownloadIsoToPrimaryStorageMsg msg, ReturnValueCompletion completion, JoinPoint point) {
        base.downloadIso(msg, completion);
    }

    static void access$10(AliyunEbsPrimaryStorageBase base, RevertVolumeFromSnapshotOnPrimaryStorageMsg msg, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_69, null, null, new Object[]{base, msg, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure139(new Object[]{base, msg, completion, point}), point);
    }

    static final void access$10_aroundBody138(AliyunEbsPrimaryStorageBase base, RevertVolumeFromSnapshotOnPrimaryStorageMsg msg, Completion completion, JoinPoint point) {
        // revertVolume likewise has no wrapper, unlike reinitVolume, which is reached through
        // access$11.
        base.revertVolume(msg, completion);
    }

    static void access$11(AliyunEbsPrimaryStorageBase base, ReInitRootVolumeFromTemplateOnPrimaryStorageMsg msg, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_70, null, null, new Object[]{base, msg, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure141(new Object[]{base, msg, completion, point}), point);
    }

    static final void access$11_aroundBody140(AliyunEbsPrimaryStorageBase base, ReInitRootVolumeFromTemplateOnPrimaryStorageMsg msg, Completion completion, JoinPoint point) {
        // reinitVolume is wrapped itself, so this call nests a second join point inside the
        // entry's.
        base.reinitVolume(msg, completion);
    }

    static void access$13(AliyunEbsPrimaryStorageBase base, VolumeInventory volume, VolumeSnapshotInventory snapshot, ReturnValueCompletion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_72, null, null, new Object[]{base, volume, snapshot, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure145(new Object[]{base, volume, snapshot, completion, point}), point);
    }

    static final void access$13_aroundBody144(AliyunEbsPrimaryStorageBase base, VolumeInventory volume, VolumeSnapshotInventory snapshot, ReturnValueCompletion completion, JoinPoint point) {
        base.createVolumeFromSnapshot(volume, snapshot, completion);
    }

    static void access$14(AliyunEbsPrimaryStorageBase base, TakeSnapshotMsg msg, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_73, null, null, new Object[]{base, msg, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure147(new Object[]{base, msg, completion, point}), point);
    }

    static final void access$14_aroundBody146(AliyunEbsPrimaryStorageBase base, TakeSnapshotMsg msg, Completion completion, JoinPoint point) {
        base.takeSnapshot(msg, completion);
    }

    static void access$16(AliyunEbsPrimaryStorageBase base, String bsUuid, VolumeInventory volume, ImageVO imageVO, ReturnValueCompletion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_74, null, null, new Object[]{base, bsUuid, volume, imageVO, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure149(new Object[]{base, bsUuid, volume, imageVO, completion, point}), point);
    }

    static final void access$16_aroundBody148(AliyunEbsPrimaryStorageBase base, String bsUuid, VolumeInventory volume, ImageVO imageVO, ReturnValueCompletion completion, JoinPoint point) {
        // doCommit runs under its own wrapper too. This entry adds an outer join point whose
        // arguments are the storage followed by doCommit's four.
        base.doCommit(bsUuid, volume, imageVO, completion);
    }

    static void access$18(AliyunEbsPrimaryStorageBase base, CommitVolumeAsImageMsg msg, ReturnValueCompletion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_75, null, null, new Object[]{base, msg, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure151(new Object[]{base, msg, completion, point}), point);
    }

    static final void access$18_aroundBody150(AliyunEbsPrimaryStorageBase base, CommitVolumeAsImageMsg msg, ReturnValueCompletion completion, JoinPoint point) {
        base.commitVolume(msg, completion);
    }

    /**
     * Placed after access$18 in the file, but it still follows the 2N rule: descriptor ajc$tjp_71,
     * closure AjcClosure143, body access$12_aroundBody142.
     */
    static void access$12(AliyunEbsPrimaryStorageBase base, List hosts, String hvType, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_71, null, null, new Object[]{base, hosts, hvType, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure143(new Object[]{base, hosts, hvType, completion, point}), point);
    }

    static final void access$12_aroundBody142(AliyunEbsPrimaryStorageBase base, List hosts, String hvType, Completion completion, JoinPoint point) {
        // Calls the list form of installTdcPkg, which resolves one backend for all the given
        // hosts.
        base.installTdcPkg(hosts, hvType, completion);
    }

    static void access$19(AliyunEbsPrimaryStorageBase base, String volUuid, String volumeId, String hostIp, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_76, null, null, new Object[]{base, volUuid, volumeId, hostIp, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure153(new Object[]{base, volUuid, volumeId, hostIp, completion, point}), point);
    }

    static final void access$19_aroundBody152(AliyunEbsPrimaryStorageBase base, String volUuid, String volumeId, String hostIp, Completion completion, JoinPoint point) {
        base.detachVolume(volUuid, volumeId, hostIp, completion);
    }

    static void access$20(AliyunEbsPrimaryStorageBase base, String volUuid, String volumeInstallPath, HostInventory host, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_77, null, null, new Object[]{base, volUuid, volumeInstallPath, host, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageBase$AjcClosure155(new Object[]{base, volUuid, volumeInstallPath, host, completion, point}), point);
    }

    static final void access$20_aroundBody154(AliyunEbsPrimaryStorageBase base, String volUuid, String volumeInstallPath, HostInventory host, Completion completion, JoinPoint point) {
        base.attachVolume(volUuid, volumeInstallPath, host, completion);
    }

    private static JoinPoint.StaticPart method(Factory factory, String modifiers, String name, String paramTypes, String paramNames, int line) {
        // Each descriptor is a method execution of this class with no declared exceptions and a
        // void return, which holds for every method described. Parameter types and names are
        // colon-separated strings.
        return factory.makeSJP("method-execution", factory.makeMethodSig(modifiers, name,
                "org.fenlario.aliyun.ebs.storage.primary.AliyunEbsPrimaryStorageBase", paramTypes, paramNames, "", "void"), line);
    }

    /**
     * Builds the join-point descriptors once per class load; names and parameter lists match the
     * methods they describe ("2" private, "4" protected, "0" package, "1008" static synthetic).
     */
    private static void ajc$preClinit() {
        // The factory is tied to this class and the source file name that the descriptors report.
        Factory factory = new Factory("AliyunEbsPrimaryStorageBase.java", AliyunEbsPrimaryStorageBase.class);
        String ps = "org.fenlario.header.storage.primary.";
        String msgs = "org.fenlario.aliyun.ebs.storage.message.";
        String completion = "org.fenlario.header.core.Completion";
        String rvc = "org.fenlario.header.core.ReturnValueCompletion";
        String host = "org.fenlario.header.host.HostInventory";
        String str = "java.lang.String";
        // The class name with a trailing colon starts each static entry's type list, because those
        // entries take the storage first. For ajc$tjp_65 the types read
        // AliyunEbsPrimaryStorageBase, then String, then Completion.
        String base = "org.fenlario.aliyun.ebs.storage.primary.AliyunEbsPrimaryStorageBase:";
        // Instance methods list only their own parameters. For createVolume these are the
        // instantiate message type and ReturnValueCompletion, named msg and completion.
        ajc$tjp_3 = method(factory, "2", "createVolume", ps + "InstantiateVolumeOnPrimaryStorageMsg:" + rvc, "msg:completion", 163);
        ajc$tjp_4 = method(factory, "2", "handle", ps + "InstantiateVolumeOnPrimaryStorageMsg", "msg", 179);
        ajc$tjp_5 = method(factory, "2", "deleteVolume", str + ":" + completion, "installPath:completion", 190);
        ajc$tjp_6 = method(factory, "2", "handle", ps + "DeleteVolumeOnPrimaryStorageMsg", "msg", 209);
        ajc$tjp_29 = method(factory, "2", "reinitVolume", ps + "ReInitRootVolumeFromTemplateOnPrimaryStorageMsg:" + completion, "msg:completion", 380);
        ajc$tjp_30 = method(factory, "2", "handle", ps + "ReInitRootVolumeFromTemplateOnPrimaryStorageMsg", "msg", 394);
        ajc$tjp_41 = method(factory, "2", "createVolumeFromSnapshot", "org.fenlario.header.volume.VolumeInventory:org.fenlario.header.storage.snapshot.VolumeSnapshotInventory:" + rvc,
                "volume:snapshot:completion", 600);
        ajc$tjp_42 = method(factory, "2", "handle", ps + "CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg", "msg", 616);
        ajc$tjp_46 = method(factory, "2", "takeSnapshot", ps + "TakeSnapshotMsg:" + completion, "msg:completion", 640);
        ajc$tjp_48 = method(factory, "2", "handle", ps + "TakeSnapshotMsg", "msg", 660);
        // Static entries name their parameters arg0 onward, one name per type in the list.
        ajc$tjp_68 = method(factory, "1008", "access$9", base + ps + "DownloadIsoToPrimaryStorageMsg:" + rvc, "arg0:arg1:arg2", 1);
        ajc$tjp_69 = method(factory, "1008", "access$10", base + ps + "RevertVolumeFromSnapshotOnPrimaryStorageMsg:" + completion, "arg0:arg1:arg2", 1);
        ajc$tjp_70 = method(factory, "1008", "access$11", base + ps + "ReInitRootVolumeFromTemplateOnPrimaryStorageMsg:" + completion, "arg0:arg1:arg2", 1);
        ajc$tjp_72 = method(factory, "1008", "access$13", base + "org.fenlario.header.volume.VolumeInventory:org.fenlario.header.storage.snapshot.VolumeSnapshotInventory:" + rvc,
                "arg0:arg1:arg2:arg3", 1);
        ajc$tjp_31 = method(factory, "2", "handle", ps + "RecalculatePrimaryStorageCapacityMsg", "msg", 535);
        // connectHook's first parameter type is written with a $ for ConnectParam, nested in
        // PrimaryStorageBase, which is how reflection names nested types.
        ajc$tjp_32 = method(factory, "4", "connectHook", "org.fenlario.storage.primary.PrimaryStorageBase$ConnectParam:" + completion, "param:completion", 413);
        // The single-host installTdcPkg is package-private, while the list form below is private.
        // They share a name, so their parameter lists are what tell the two descriptors apart.
        ajc$tjp_33 = method(factory, "0", "installTdcPkg", host + ":" + completion, "host:completion", 441);
        ajc$tjp_34 = method(factory, "2", "installTdc", "java.util.List:" + str + ":" + completion, "hosts:hvType:completion", 454);
        ajc$tjp_35 = method(factory, "2", "installTdcPkg", "java.util.List:" + str + ":" + completion, "hosts:hvType:completion", 464);
        ajc$tjp_36 = method(factory, "4", "attachHook", str + ":" + completion, "clusterUuid:completion", 483);
        ajc$tjp_37 = method(factory, "4", "pingHook", completion, "completion", 495);
        ajc$tjp_38 = method(factory, "4", "syncPhysicalCapacity", rvc, "completion", 512);
        ajc$tjp_43 = method(factory, "2", "handle", "org.fenlario.header.host.DetachIsoOnPrimaryStorageMsg", "msg", 620);
        ajc$tjp_44 = method(factory, "2", "handle", ps + "ResizeVolumeOnPrimaryStorageMsg", "msg", 230);
        ajc$tjp_45 = method(factory, "2", "handle", msgs + "GetEbsDeviceIdInnerMsg", "msg", 286);
        ajc$tjp_53 = method(factory, "2", "detachVolume", str + ":" + str + ":" + str + ":" + completion, "volUuid:volumeId:hostIp:completion", 304);
        ajc$tjp_54 = method(factory, "2", "handle", msgs + "DetachEbsVolumeInnerMsg", "msg", 321);
        ajc$tjp_55 = method(factory, "2", "attachVolume", str + ":" + str + ":" + host + ":" + completion, "volUuid:volumeInstallPath:host:completion", 331);
        ajc$tjp_56 = method(factory, "2", "handle", msgs + "AttachEbsVolumeInnerMsg", "msg", 343);
        ajc$tjp_57 = method(factory, "2", "handle", msgs + "InstallTdcMsg", "msg", 550);
        ajc$tjp_58 = method(factory, "2", "handle", "org.fenlario.aliyun.ebs.message.APIUpdateAliyunEbsPrimaryStorageMsg", "msg", 355);
        ajc$tjp_64 = method(factory, "1008", "access$4", base + ps + "InstantiateVolumeOnPrimaryStorageMsg:" + rvc, "arg0:arg1:arg2", 1);
        ajc$tjp_71 = method(factory, "1008", "access$12", base + "java.util.List:" + str + ":" + completion, "arg0:arg1:arg2:arg3", 1);
        ajc$tjp_76 = method(factory, "1008", "access$19", base + str + ":" + str + ":" + str + ":" + completion, "arg0:arg1:arg2:arg3:arg4", 1);
        ajc$tjp_77 = method(factory, "1008", "access$20", base + str + ":" + str + ":" + host + ":" + completion, "arg0:arg1:arg2:arg3:arg4", 1);
        ajc$tjp_7 = method(factory, "2", "handle", ps + "CreateImageCacheFromVolumeOnPrimaryStorageMsg", "msg", 216);
        ajc$tjp_39 = method(factory, "2", "handle", "org.fenlario.header.storage.snapshot.ShrinkVolumeSnapshotOnPrimaryStorageMsg", "msg", 562);
        ajc$tjp_40 = method(factory, "2", "handle", ps + "GetVolumeSnapshotEncryptedOnPrimaryStorageMsg", "msg", 568);
        ajc$tjp_47 = method(factory, "2", "handle", ps + "CheckSnapshotMsg", "msg", 655);
        ajc$tjp_49 = method(factory, "2", "commitVolume", ps + "CommitVolumeAsImageMsg:" + rvc, "msg:completion", 700);
        ajc$tjp_50 = method(factory, "2", "doCommit", str + ":org.fenlario.header.volume.VolumeInventory:org.fenlario.header.image.ImageVO:" + rvc,
                "bsUuid:volume:imageVO:completion", 715);
        ajc$tjp_51 = method(factory, "2", "handle", ps + "SelectBackupStorageMsg", "msg", 740);
        ajc$tjp_52 = method(factory, "2", "handle", ps + "CommitVolumeAsImageMsg", "msg", 750);
        ajc$tjp_59 = method(factory, "2", "handle", ps + "AskInstallPathForNewSnapshotMsg", "msg", 760);
        ajc$tjp_60 = method(factory, "2", "handle", msgs + "CreateTemplateFromSnapshotMsg", "msg", 766);
        ajc$tjp_61 = method(factory, "2", "handle", ps + "GetPrimaryStorageResourceLocationMsg", "msg", 790);
        ajc$tjp_62 = method(factory, "2", "handle", ps + "CheckVolumeSnapshotOperationOnPrimaryStorageMsg", "msg", 796);
        ajc$tjp_63 = method(factory, "2", "handle", "org.fenlario.storage.backup.imagestore.CleanImageMetaOnPrimaryStorageMsg", "msg", 802);
        ajc$tjp_65 = method(factory, "1008", "access$6", base + str + ":" + completion, "arg0:arg1:arg2", 1);
        ajc$tjp_66 = method(factory, "1008", "access$7", base + ps + "CreateTemplateFromVolumeOnPrimaryStorageMsg:" + rvc, "arg0:arg1:arg2", 1);
        ajc$tjp_67 = method(factory, "1008", "access$8", base + ps + "DownloadDataVolumeToPrimaryStorageMsg:" + rvc, "arg0:arg1:arg2", 1);
        ajc$tjp_73 = method(factory, "1008", "access$14", base + ps + "TakeSnapshotMsg:" + completion, "arg0:arg1:arg2", 1);
        ajc$tjp_74 = method(factory, "1008", "access$16", base + str + ":org.fenlario.header.volume.VolumeInventory:org.fenlario.header.image.ImageVO:" + rvc,
                "arg0:arg1:arg2:arg3:arg4", 1);
        ajc$tjp_75 = method(factory, "1008", "access$18", base + ps + "CommitVolumeAsImageMsg:" + rvc, "arg0:arg1:arg2", 1);
        // The lambda body's descriptor lists the two shared collections, the cluster uuid and the
        // WhileCompletion, in the order lambda$0 declares them.
        ajc$tjp_78 = method(factory, "1002", "lambda$0", "java.util.List:org.fenlario.header.errorcode.ErrorCodeList:" + str + ":org.fenlario.header.core.WhileCompletion",
                "failedClusters:errList:clusterUuid:comp", 420);
    }
}
