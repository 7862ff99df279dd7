/*
 * Backs a backup storage with an Aliyun OSS bucket and EBS snapshots. The constructor loads the
 * storage record, its bucket and the first domain row of that bucket, and caches them in fields.
 * The handlers then use those fields to address OSS requests, which go to the "aliyun.oss.sdk"
 * service chosen by the bucket uuid. Each handle method, hook, private operation and access entry
 * builds a join point and passes its body to AsyncSafeAspect's around advice; the body is a static
 * method that receives the instance as ajc$this. Downloads, deletes and snapshot imports are
 * queued through thdf.chainSubmit and reach their private flow-chain methods through the static
 * access entries, while several other requests get an immediate empty reply, a zero size or an
 * error.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import java.net.URISyntaxException;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.fenlario.aliyun.ebs.message.APIUpdateAliyunEbsBackupStorageMsg;
import org.fenlario.aliyun.ebs.storage.message.ImportEbsSnapshotInnerMsg;
import org.fenlario.core.Platform;
import org.fenlario.core.aspect.AsyncSafeAspect;
import org.fenlario.core.db.Q;
import org.fenlario.core.workflow.FlowChainBuilder;
import org.fenlario.header.aliyun.ebs.AliyunEbsBackupStorageInventory;
import org.fenlario.header.aliyun.ebs.AliyunEbsBackupStorageVO;
import org.fenlario.header.aliyun.oss.GetOssBucketInfoMsg;
import org.fenlario.header.aliyun.oss.GetOssObjectMetaMsg;
import org.fenlario.header.aliyun.oss.OssBucketDomainVO;
import org.fenlario.header.aliyun.oss.OssBucketDomainVO_;
import org.fenlario.header.aliyun.oss.OssBucketVO;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowChain;
import org.fenlario.header.errorcode.OperationFailureException;
import org.fenlario.header.exception.CloudRuntimeException;
import org.fenlario.header.image.CancelDownloadImageMsg;
import org.fenlario.header.image.CancelDownloadImageReply;
import org.fenlario.header.image.ImageInventory;
import org.fenlario.header.image.ImageVO;
import org.fenlario.header.message.APIMessage;
import org.fenlario.header.message.Message;
import org.fenlario.header.storage.backup.APIUpdateBackupStorageEvent;
import org.fenlario.header.storage.backup.BackupStorageAskInstallPathMsg;
import org.fenlario.header.storage.backup.BackupStorageAskInstallPathReply;
import org.fenlario.header.storage.backup.BackupStorageVO;
import org.fenlario.header.storage.backup.CalculateImageHashOnBackupStorageMsg;
import org.fenlario.header.storage.backup.CalculateImageHashOnBackupStorageReply;
import org.fenlario.header.storage.backup.DeleteBitsOnBackupStorageMsg;
import org.fenlario.header.storage.backup.DownloadImageMsg;
import org.fenlario.header.storage.backup.DownloadImageReply;
import org.fenlario.header.storage.backup.DownloadVolumeMsg;
import org.fenlario.header.storage.backup.GetImageEncryptedOnBackupStorageMsg;
import org.fenlario.header.storage.backup.GetImageEncryptedOnBackupStorageReply;
import org.fenlario.header.storage.backup.GetImageSizeOnBackupStorageMsg;
import org.fenlario.header.storage.backup.GetImageSizeOnBackupStorageReply;
import org.fenlario.header.storage.backup.GetLocalFileSizeOnBackupStorageMsg;
import org.fenlario.header.storage.backup.GetLocalFileSizeOnBackupStorageReply;
import org.fenlario.header.storage.backup.RestoreImagesBackupStorageMetadataToDatabaseMsg;
import org.fenlario.header.storage.backup.RestoreImagesBackupStorageMetadataToDatabaseReply;
import org.fenlario.header.storage.backup.SyncImageSizeOnBackupStorageMsg;
import org.fenlario.header.storage.backup.SyncImageSizeOnBackupStorageReply;
import org.fenlario.hybrid.core.HybridErrors;
import org.fenlario.hybrid.core.HybridUtilsForAliyun;
import org.fenlario.storage.backup.BackupStorageBase;
import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;

/**
 * Each handler and hook runs its body (the static *_aroundBodyN method) through AsyncSafeAspect's
 * around advice, which turns an exception into a failed completion; the anonymous classes $1..$10
 * hold the flows, tasks and callbacks.
 */
public class AliyunEbsBackupStorageBase extends BackupStorageBase {
    private static final CLogger logger = Utils.getLogger(AliyunEbsBackupStorageBase.class);
    /**
     * Static descriptors, one per wrapped method, set only by ajc$preClinit from the static block.
     * Each wrapper passes its own descriptor to Factory.makeJP, so every index must stay paired
     * with the method it describes; for example, 0 is downloadImage and 21 is access$6.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;

    static {
        // Has to run before any wrapper is called, because every wrapper reads one of the ajc$tjp
        // fields and nothing else assigns them.
        ajc$preClinit();
    }

    /**
     * The storage record, loaded once in the constructor. The update handler edits and saves this
     * same object, so later reads of evo in this instance see the new values.
     */
    protected AliyunEbsBackupStorageVO evo;
    /**
     * The bucket loaded at construction. The image-size and sync-size handlers read the bucket
     * name from here, while connect, ping and ask-install-path look the bucket up again by evo's
     * bucket uuid.
     */
    protected OssBucketVO ovo;
    /**
     * Domain, key and secret all come from the same domain row. Nothing in this class reassigns
     * them after construction.
     */
    protected String ossDomain;
    protected String ossKey;
    protected String ossSecret;
    /**
     * Computed once from the bucket uuid. Connect and ping compute the region again on every call
     * instead of reading this field.
     */
    protected String regionId;

    /**
     * Leaves evo, ovo and the credential fields null. Connect, ping and the OSS size handlers
     * dereference these fields.
     */
    public AliyunEbsBackupStorageBase() {
    }

    /**
     * Fails with NO_SUCH_OSS_BUCKET when the bucket row is gone, or with NO_SUCH_OSS_DOMAIN when
     * the bucket has no domain rows. Either way the instance is never created.
     */
    public AliyunEbsBackupStorageBase(BackupStorageVO self) {
        super(self);
        evo = dbf.findByUuid(self.getUuid(), AliyunEbsBackupStorageVO.class);
        ovo = dbf.findByUuid(evo.getOssBucketUuid(), OssBucketVO.class);
        if (ovo == null) {
            throw new OperationFailureException(
                    Platform.err(HybridErrors.NO_SUCH_OSS_BUCKET, "couldn't find such oss bucket: [%s]", evo.getOssBucketUuid())
            );
        }
        // Reads every domain row of the bucket. The query sets no ordering, so when there are
        // several rows, which one is first depends on the list the query returns.
        List<OssBucketDomainVO> domains = Q.New(OssBucketDomainVO.class).eq(OssBucketDomainVO_.ossBucketUuid, ovo.getUuid()).list();
        if (domains.isEmpty()) {
            throw new OperationFailureException(
                    Platform.err(HybridErrors.NO_SUCH_OSS_DOMAIN, "couldn't find domain on such oss: [%s]", evo.getOssBucketUuid())
            );
        }

        // With two domain rows, index 0 supplies all three values, so domain, key and secret never
        // mix rows.
        ossDomain = domains.get(0).getOssDomain();
        ossKey = domains.get(0).getOssKey();
        ossSecret = domains.get(0).getOssSecret();
        regionId = HybridUtilsForAliyun.getRegionIdFromOssBucket(evo.getOssBucketUuid());
    }

    /**
     * Uploads the image to OSS and imports it as a snapshot, then answers with an install path that
     * records where it lives.
     */
    private void downloadImage(DownloadImageMsg msg, ReturnValueCompletion<DownloadImageReply> completion) {
        // Captures this and the arguments in a join point, then packs the instance, the arguments
        // and the join point into one array for the closure that runs downloadImage_aroundBody0
        // under the advice.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, msg, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsBackupStorageBase$AjcClosure1(new Object[]{this, msg, completion, point}), point);
    }

    /**
     * The result reaches the caller only through completion. Flow $1 gets both msg and completion,
     * and the chain starts as soon as it is built.
     */
    static final void downloadImage_aroundBody0(AliyunEbsBackupStorageBase ajc$this, DownloadImageMsg msg, ReturnValueCompletion completion, JoinPoint point) {
        FlowChain chain = FlowChainBuilder.newShareFlowChain();
        chain.setName("upload-image-to-oss-and-import-to-snapshot");
        chain.then(new AliyunEbsBackupStorageBase$1(ajc$this, msg, completion)).start();
    }

    protected void handle(final CancelDownloadImageMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsBackupStorageBase$AjcClosure3(new Object[]{this, msg, point}), point);
    }

    static final void handle_aroundBody2(AliyunEbsBackupStorageBase ajc$this, CancelDownloadImageMsg msg, JoinPoint point) {
        // Every cancel request gets this error reply, and nothing is stopped.
        CancelDownloadImageReply reply = new CancelDownloadImageReply();
        reply.setError(Platform.operr("aliyun ebs backup storage do not support to cancel download image"));
        ajc$this.bus.reply(msg, reply);
    }

    protected void handle(final DownloadImageMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsBackupStorageBase$AjcClosure5(new Object[]{this, msg, point}), point);
    }

    static final void handle_aroundBody4(AliyunEbsBackupStorageBase ajc$this, DownloadImageMsg msg, JoinPoint point) {
        // Downloads of one image to this backup storage are serialised.
        ajc$this.thdf.chainSubmit(new AliyunEbsBackupStorageBase$2(ajc$this, msg, new AsyncBackup[0], msg));
    }

    protected void handle(DownloadVolumeMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsBackupStorageBase$AjcClosure7(new Object[]{this, msg, point}), point);
    }

    static final void handle_aroundBody6(AliyunEbsBackupStorageBase ajc$this, DownloadVolumeMsg msg, JoinPoint point) {
        // Every volume download request ends in this exception, thrown synchronously from the
        // handler.
        throw new CloudRuntimeException("not implemented");
    }

    /**
     * Deletes the snapshot first and then the OSS object; a failure in either step fails the
     * completion.
     */
    private void deleteBits(DeleteBitsOnBackupStorageMsg msg, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, msg, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsBackupStorageBase$AjcClosure9(new Object[]{this, msg, completion, point}), point);
    }

    /**
     * The object key, bucket, snapshot id and zone id are all parsed out of the install path, not
     * taken from the cached ovo. So the delete targets the bucket recorded when the path was made,
     * even if evo now points to another bucket.
     */
    static final void deleteBits_aroundBody8(AliyunEbsBackupStorageBase ajc$this, DeleteBitsOnBackupStorageMsg msg, Completion completion, JoinPoint point) {
        FlowChain chain = FlowChainBuilder.newShareFlowChain();
        chain.setName("delete-bits-on-aliyun-ebs-backupstorage");

        // These four parsers read the same install path that makeBackupStorageInstallPath builds
        // in the ask-install-path handler. The two sides must stay in step, or deletes will target
        // the wrong object or snapshot.
        String ossFileKey = AliyunEbsBackupStoragePathMaker.getImageObjectFromInstallPath(msg.getInstallPath());
        String bucket = AliyunEbsBackupStoragePathMaker.getOssBucketFromInstallPath(msg.getInstallPath());
        String snapshotId = AliyunEbsBackupStoragePathMaker.getSnapshotIdFromInstallPath(msg.getInstallPath());
        String zoneId = AliyunEbsBackupStoragePathMaker.getIzoneIdFromInstallPath(msg.getInstallPath());
        // Flow $3 gets the parsed values together with msg and completion. Success or failure is
        // reported only through completion.
        chain.then(new AliyunEbsBackupStorageBase$3(ajc$this, completion, snapshotId, zoneId, msg, bucket, ossFileKey)).start();
    }

    protected void handle(DeleteBitsOnBackupStorageMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsBackupStorageBase$AjcClosure11(new Object[]{this, msg, point}), point);
    }

    static final void handle_aroundBody10(AliyunEbsBackupStorageBase ajc$this, DeleteBitsOnBackupStorageMsg msg, JoinPoint point) {
        // Deletes of one install path on this backup storage are serialised.
        ajc$this.thdf.chainSubmit(new AliyunEbsBackupStorageBase$4(ajc$this, msg, new AsyncBackup[0], msg));
    }

    protected void handle(BackupStorageAskInstallPathMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsBackupStorageBase$AjcClosure13(new Object[]{this, msg, point}), point);
    }

    /**
     * Looks the bucket up again by evo's current bucket uuid instead of using ovo. The install
     * path therefore carries the bucket name in effect at the time of the request, and a missing
     * bucket throws, which the aspect turns into a failure.
     */
    static final void handle_aroundBody12(AliyunEbsBackupStorageBase ajc$this, BackupStorageAskInstallPathMsg msg, JoinPoint point) {
        BackupStorageAskInstallPathReply reply = new BackupStorageAskInstallPathReply();
        OssBucketVO ovo = ajc$this.dbf.findByUuid(ajc$this.evo.getOssBucketUuid(), OssBucketVO.class);
        if (ovo == null) {
            throw new OperationFailureException(
                    Platform.err(HybridErrors.NO_SUCH_OSS_BUCKET, "couldn't find such oss bucket: [%s]", ajc$this.evo.getOssBucketUuid())
            );
        }

        // The path combines this storage's uuid, the image uuid, the bucket name, and the snapshot
        // id and zone id exactly as the request supplies them. deleteBits later reads the bucket,
        // object, snapshot id and zone id back out of it.
        reply.setInstallPath(AliyunEbsBackupStoragePathMaker.makeBackupStorageInstallPath(ajc$this.self.getUuid(), msg.getImageUuid(), ovo.getBucketName(), msg.getSnapshotId(), msg.getZoneId()));
        ajc$this.bus.reply(msg, reply);
    }

    protected void handle(GetImageSizeOnBackupStorageMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsBackupStorageBase$AjcClosure15(new Object[]{this, msg, point}), point);
    }

    static final void handle_aroundBody14(AliyunEbsBackupStorageBase ajc$this, GetImageSizeOnBackupStorageMsg msg, JoinPoint point) {
        GetImageSizeOnBackupStorageReply sreply = new GetImageSizeOnBackupStorageReply();
        // The object key is built from the storage uuid and the image uuid, not from an install
        // path. It therefore has to match the key under which the download flow stored the object.
        String objectFile = AliyunEbsBackupStoragePathMaker.makeImageKeyOnOss(msg.getBackupStorageUuid(), msg.getImageUuid());

        GetOssObjectMetaMsg omsg = new GetOssObjectMetaMsg();
        omsg.setBucketName(ajc$this.ovo.getBucketName());
        omsg.setOssKey(ajc$this.ossKey);
        omsg.setOssSecret(ajc$this.ossSecret);
        omsg.setOssDomain(ajc$this.ossDomain);
        omsg.setFileName(objectFile);
        // Routing by bucket uuid sends every OSS request for the same bucket to the same service
        // instance.
        ajc$this.bus.makeTargetServiceIdByResourceUuid(omsg, "aliyun.oss.sdk", ajc$this.evo.getOssBucketUuid());
        // Callback $5 fills sreply from the object metadata and answers msg. objectFile is passed
        // along with it.
        ajc$this.bus.send(omsg, new AliyunEbsBackupStorageBase$5(ajc$this, msg, new AsyncBackup[0], sreply, objectFile, msg));
    }

    protected void handle(SyncImageSizeOnBackupStorageMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsBackupStorageBase$AjcClosure17(new Object[]{this, msg, point}), point);
    }

    /**
     * Builds the same metadata request as the image-size handler, but takes the image uuid from
     * msg.getImage() and answers through callback $6.
     */
    static final void handle_aroundBody16(AliyunEbsBackupStorageBase ajc$this, SyncImageSizeOnBackupStorageMsg msg, JoinPoint point) {
        SyncImageSizeOnBackupStorageReply sreply = new SyncImageSizeOnBackupStorageReply();
        String objectFile = AliyunEbsBackupStoragePathMaker.makeImageKeyOnOss(msg.getBackupStorageUuid(), msg.getImage().getUuid());

        GetOssObjectMetaMsg omsg = new GetOssObjectMetaMsg();
        omsg.setBucketName(ajc$this.ovo.getBucketName());
        omsg.setOssKey(ajc$this.ossKey);
        omsg.setOssSecret(ajc$this.ossSecret);
        omsg.setOssDomain(ajc$this.ossDomain);
        omsg.setFileName(objectFile);
        ajc$this.bus.makeTargetServiceIdByResourceUuid(omsg, "aliyun.oss.sdk", ajc$this.evo.getOssBucketUuid());
        ajc$this.bus.send(omsg, new AliyunEbsBackupStorageBase$6(ajc$this, msg, new AsyncBackup[0], sreply, objectFile, msg));
    }

    protected void handle(GetLocalFileSizeOnBackupStorageMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsBackupStorageBase$AjcClosure19(new Object[]{this, msg, point}), point);
    }

    static final void handle_aroundBody18(AliyunEbsBackupStorageBase ajc$this, GetLocalFileSizeOnBackupStorageMsg msg, JoinPoint point) {
        GetLocalFileSizeOnBackupStorageReply sreply = new GetLocalFileSizeOnBackupStorageReply();
        // Every local-file size request gets 0, and OSS is never contacted.
        sreply.setSize(0L);
        ajc$this.bus.reply(msg, sreply);
    }

    protected void handle(GetImageEncryptedOnBackupStorageMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsBackupStorageBase$AjcClosure21(new Object[]{this, msg, point}), point);
    }

    static final void handle_aroundBody20(AliyunEbsBackupStorageBase ajc$this, GetImageEncryptedOnBackupStorageMsg msg, JoinPoint point) {
        GetImageEncryptedOnBackupStorageReply reply = new GetImageEncryptedOnBackupStorageReply();
        // No field is set on this reply, so the caller receives the reply class's default values.
        ajc$this.bus.reply(msg, reply);
    }

    @Override
    protected void connectHook(boolean newAdd, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this, Conversions.booleanObject(newAdd), completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsBackupStorageBase$AjcClosure23(new Object[]{this, Conversions.booleanObject(newAdd), completion, point}), point);
    }

    /**
     * newAdd is boxed only for the join point, and this body never reads it.
     */
    static final void connectHook_aroundBody22(AliyunEbsBackupStorageBase ajc$this, boolean newAdd, Completion completion, JoinPoint point) {
        GetOssBucketInfoMsg omsg = new GetOssBucketInfoMsg();
        // The bucket name is re-read on each connect, but key, secret and domain are the ones
        // cached at construction. A missing bucket throws, and the aspect fails the completion.
        OssBucketVO ovo = ajc$this.dbf.findByUuid(ajc$this.evo.getOssBucketUuid(), OssBucketVO.class);
        if (ovo == null) {
            throw new OperationFailureException(
                    Platform.err(HybridErrors.NO_SUCH_OSS_BUCKET, "couldn't find such oss bucket: [%s]", ajc$this.evo.getOssBucketUuid())
            );
        }

        // The region is worked out from the bucket uuid on each connect. The regionId field cached
        // at construction is not used here.
        omsg.setRegionId(HybridUtilsForAliyun.getRegionIdFromOssBucket(ajc$this.evo.getOssBucketUuid()));
        omsg.setBucketName(ovo.getBucketName());
        omsg.setOssKey(ajc$this.ossKey);
        omsg.setOssSecret(ajc$this.ossSecret);
        omsg.setOssDomain(ajc$this.ossDomain);
        // The request carries the key, secret and domain of the first domain row, together with
        // the bucket name just read.
        ajc$this.bus.makeTargetServiceIdByResourceUuid(omsg, "aliyun.oss.sdk", ajc$this.evo.getOssBucketUuid());
        // Connecting succeeds when the OSS bucket info request succeeds, and then sets the capacity.
        ajc$this.bus.send(omsg, new AliyunEbsBackupStorageBase$7(ajc$this, completion, new AsyncBackup[0], completion));
    }

    @Override
    protected void pingHook(Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_12, this, this, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsBackupStorageBase$AjcClosure25(new Object[]{this, completion, point}), point);
    }

    /**
     * Sends the same bucket-info request as connectHook, with the bucket looked up again and the
     * region recomputed each time. Only the callback differs: $8 instead of $7.
     */
    static final void pingHook_aroundBody24(AliyunEbsBackupStorageBase ajc$this, Completion completion, JoinPoint point) {
        GetOssBucketInfoMsg omsg = new GetOssBucketInfoMsg();
        OssBucketVO ovo = ajc$this.dbf.findByUuid(ajc$this.evo.getOssBucketUuid(), OssBucketVO.class);
        if (ovo == null) {
            throw new OperationFailureException(
                    Platform.err(HybridErrors.NO_SUCH_OSS_BUCKET, "couldn't find such oss bucket: [%s]", ajc$this.evo.getOssBucketUuid())
            );
        }

        omsg.setRegionId(HybridUtilsForAliyun.getRegionIdFromOssBucket(ajc$this.evo.getOssBucketUuid()));
        omsg.setBucketName(ovo.getBucketName());
        omsg.setOssKey(ajc$this.ossKey);
        omsg.setOssSecret(ajc$this.ossSecret);
        omsg.setOssDomain(ajc$this.ossDomain);
        ajc$this.bus.makeTargetServiceIdByResourceUuid(omsg, "aliyun.oss.sdk", ajc$this.evo.getOssBucketUuid());
        ajc$this.bus.send(omsg, new AliyunEbsBackupStorageBase$8(ajc$this, completion, new AsyncBackup[0], completion));
    }

    public List<ImageInventory> scanImages() {
        // Callers receive null here, not an empty list.
        return null;
    }

    @Override
    protected void handleApiMessage(APIMessage msg) {
        // APIUpdateAliyunEbsBackupStorageMsg is the only API message handled in this class. Every
        // other API message goes to BackupStorageBase.
        if (msg instanceof APIUpdateAliyunEbsBackupStorageMsg) {
            handle((APIUpdateAliyunEbsBackupStorageMsg) msg);
        } else {
            super.handleApiMessage(msg);
        }
    }

    @Override
    protected void handleLocalMessage(Message msg) throws URISyntaxException {
        // ImportEbsSnapshotInnerMsg is the only local message handled here. Any other message goes
        // to the base class, which may throw URISyntaxException.
        if (msg instanceof ImportEbsSnapshotInnerMsg) {
            handle((ImportEbsSnapshotInnerMsg) msg);
        } else {
            super.handleLocalMessage(msg);
        }
    }

    /**
     * Imports with no snapshot id given, so Ocean picks a new one.
     */
    private void importSnapshot(String imageUuid, ReturnValueCompletion<String> completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this, imageUuid, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsBackupStorageBase$AjcClosure27(new Object[]{this, imageUuid, completion, point}), point);
    }

    static final void importSnapshot_aroundBody26(AliyunEbsBackupStorageBase ajc$this, String imageUuid, ReturnValueCompletion completion, JoinPoint point) {
        // Goes through the three-argument wrapper, so the advice wraps this call twice: once here
        // and once around importSnapshot_aroundBody28.
        ajc$this.importSnapshot(imageUuid, null, completion);
    }

    private void importSnapshot(String imageUuid, String snapshotId, ReturnValueCompletion<String> completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_14, this, this, new Object[]{imageUuid, snapshotId, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsBackupStorageBase$AjcClosure29(new Object[]{this, imageUuid, snapshotId, completion, point}), point);
    }

    static final void importSnapshot_aroundBody28(AliyunEbsBackupStorageBase ajc$this, String imageUuid, String snapshotId, ReturnValueCompletion completion, JoinPoint point) {
        // The image row is read once before the chain starts. Flow $9 gets it along with the image
        // uuid, the snapshot id and completion.
        ImageVO image = ajc$this.dbf.findByUuid(imageUuid, ImageVO.class);

        FlowChain chain = FlowChainBuilder.newShareFlowChain();

        chain.setName("import-to-snapshot-and-wait");
        chain.then(new AliyunEbsBackupStorageBase$9(ajc$this, completion, snapshotId, imageUuid, image)).start();
    }

    private void handle(ImportEbsSnapshotInnerMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_15, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsBackupStorageBase$AjcClosure31(new Object[]{this, msg, point}), point);
    }

    static final void handle_aroundBody30(AliyunEbsBackupStorageBase ajc$this, ImportEbsSnapshotInnerMsg msg, JoinPoint point) {
        // Imports of one image are serialised.
        ajc$this.thdf.chainSubmit(new AliyunEbsBackupStorageBase$10(ajc$this, msg, new AsyncBackup[0], msg));
    }

    private void handle(APIUpdateAliyunEbsBackupStorageMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_16, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsBackupStorageBase$AjcClosure33(new Object[]{this, msg, point}), point);
    }

    /**
     * Updates only the fields the request sets. For example, a request with name "b" and a null
     * description changes the name and keeps the old description. The edits go straight onto the
     * cached evo before it is saved.
     */
    static final void handle_aroundBody32(AliyunEbsBackupStorageBase ajc$this, APIUpdateAliyunEbsBackupStorageMsg msg, JoinPoint point) {
        AliyunEbsBackupStorageVO evo = ajc$this.evo;
        // Changing the bucket uuid here does not reload ovo or the credential fields. Connect,
        // ping and ask-install-path will look up the bucket by the new uuid, while the size
        // handlers keep reading ovo.
        if (msg.getOssBucketUuid() != null) {
            evo.setOssBucketUuid(msg.getOssBucketUuid());
        }
        if (msg.getName() != null) {
            evo.setName(msg.getName());
        }
        if (msg.getDescription() != null) {
            evo.setDescription(msg.getDescription());
        }
        if (msg.getUrl() != null) {
            evo.setUrl(msg.getUrl());
        }
        ajc$this.dbf.updateAndRefresh(evo);

        // The result is published as an event tied to the message id rather than sent with
        // bus.reply. The inventory is built from evo after the save.
        APIUpdateBackupStorageEvent evt = new APIUpdateBackupStorageEvent(msg.getId());
        evt.setInventory(AliyunEbsBackupStorageInventory.valueOf(evo));
        ajc$this.bus.publish(evt);
    }

    protected void handle(RestoreImagesBackupStorageMetadataToDatabaseMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_17, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsBackupStorageBase$AjcClosure35(new Object[]{this, msg, point}), point);
    }

    static final void handle_aroundBody34(AliyunEbsBackupStorageBase ajc$this, RestoreImagesBackupStorageMetadataToDatabaseMsg msg, JoinPoint point) {
        RestoreImagesBackupStorageMetadataToDatabaseReply reply = new RestoreImagesBackupStorageMetadataToDatabaseReply();
        // Every restore request gets an empty success reply, and nothing is written to the
        // database.
        ajc$this.bus.reply(msg, reply);
    }

    protected void handle(CalculateImageHashOnBackupStorageMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_18, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsBackupStorageBase$AjcClosure37(new Object[]{this, msg, point}), point);
    }

    static final void handle_aroundBody36(AliyunEbsBackupStorageBase ajc$this, CalculateImageHashOnBackupStorageMsg msg, JoinPoint point) {
        CalculateImageHashOnBackupStorageReply reply = new CalculateImageHashOnBackupStorageReply();
        // Every hash request gets this error reply, and no hash is computed.
        reply.setError(Platform.operr("aliyun ebs backup storage do not support calculate image hash"));
        ajc$this.bus.reply(msg, reply);
    }

    /**
     * Entry the queued download task ($2) uses to reach the private downloadImage.
     */
    static void access$2(AliyunEbsBackupStorageBase base, DownloadImageMsg msg, ReturnValueCompletion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_19, null, null, new Object[]{base, msg, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsBackupStorageBase$AjcClosure39(new Object[]{base, msg, completion, point}), point);
    }

    static final void access$2_aroundBody38(AliyunEbsBackupStorageBase base, DownloadImageMsg msg, ReturnValueCompletion completion, JoinPoint point) {
        // downloadImage runs under its own wrapper, so the advice wraps this call twice.
        base.downloadImage(msg, completion);
    }

    /**
     * Entry the queued delete task ($4) uses to reach the private deleteBits.
     */
    static void access$4(AliyunEbsBackupStorageBase base, DeleteBitsOnBackupStorageMsg msg, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_20, null, null, new Object[]{base, msg, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsBackupStorageBase$AjcClosure41(new Object[]{base, msg, completion, point}), point);
    }

    static final void access$4_aroundBody40(AliyunEbsBackupStorageBase base, DeleteBitsOnBackupStorageMsg msg, Completion completion, JoinPoint point) {
        // deleteBits also runs under its own wrapper, so the advice wraps this call twice.
        base.deleteBits(msg, completion);
    }

    /**
     * Entry the queued import task ($10) uses to reach the private importSnapshot.
     */
    static void access$6(AliyunEbsBackupStorageBase base, String imageUuid, String snapshotId, ReturnValueCompletion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_21, null, null, new Object[]{base, imageUuid, snapshotId, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsBackupStorageBase$AjcClosure43(new Object[]{base, imageUuid, snapshotId, completion, point}), point);
    }

    static final void access$6_aroundBody42(AliyunEbsBackupStorageBase base, String imageUuid, String snapshotId, ReturnValueCompletion completion, JoinPoint point) {
        // Calls the three-argument importSnapshot directly with the snapshot id from the queued
        // task, bypassing the two-argument form that passes null.
        base.importSnapshot(imageUuid, snapshotId, completion);
    }

    /**
     * Builds a method-execution descriptor for this class. It declares no exceptions and a void
     * return, which matches every wrapped method here. The parameter types and names are
     * ':'-joined lists of equal length.
     */
    private static JoinPoint.StaticPart method(Factory factory, String modifiers, String name, String paramTypes, String paramNames, int line) {
        return factory.makeSJP("method-execution", factory.makeMethodSig(modifiers, name,
                "org.fenlario.aliyun.ebs.storage.backup.AliyunEbsBackupStorageBase", paramTypes, paramNames, "", "void"), line);
    }

    /**
     * Builds the join-point descriptors once per class load; names and parameter lists match the
     * methods they describe ("1" public, "2" private, "4" protected, "1008" static synthetic).
     */
    private static void ajc$preClinit() {
        // The factory ties every descriptor to this source name and class. It is used only within
        // this static setup.
        Factory factory = new Factory("AliyunEbsBackupStorageBase.java", AliyunEbsBackupStorageBase.class);
        // Prefixes shared by the descriptor strings. For example, bs + "DownloadImageMsg" gives
        // the fully qualified name of the download message type.
        String bs = "org.fenlario.header.storage.backup.";
        String completion = "org.fenlario.header.core.Completion";
        String rvc = "org.fenlario.header.core.ReturnValueCompletion";
        // Two types, DownloadImageMsg and ReturnValueCompletion, are paired with two names,
        // "msg:completion". The modifier "2" marks downloadImage as private.
        ajc$tjp_0 = method(factory, "2", "downloadImage", bs + "DownloadImageMsg:" + rvc, "msg:completion", 118);
        ajc$tjp_1 = method(factory, "4", "handle", "org.fenlario.header.image.CancelDownloadImageMsg", "msg", 171);
        ajc$tjp_2 = method(factory, "4", "handle", bs + "DownloadImageMsg", "msg", 178);
        ajc$tjp_3 = method(factory, "4", "handle", bs + "DownloadVolumeMsg", "msg", 212);
        ajc$tjp_4 = method(factory, "2", "deleteBits", bs + "DeleteBitsOnBackupStorageMsg:" + completion, "msg:completion", 220);
        ajc$tjp_5 = method(factory, "4", "handle", bs + "DeleteBitsOnBackupStorageMsg", "msg", 297);
        ajc$tjp_6 = method(factory, "4", "handle", bs + "BackupStorageAskInstallPathMsg", "msg", 332);
        ajc$tjp_7 = method(factory, "4", "handle", bs + "GetImageSizeOnBackupStorageMsg", "msg", 349);
        ajc$tjp_8 = method(factory, "4", "handle", bs + "SyncImageSizeOnBackupStorageMsg", "msg", 379);
        ajc$tjp_9 = method(factory, "4", "handle", bs + "GetLocalFileSizeOnBackupStorageMsg", "msg", 408);
        ajc$tjp_10 = method(factory, "4", "handle", bs + "GetImageEncryptedOnBackupStorageMsg", "msg", 415);
        // The primitive parameter is written as "boolean". The wrapper boxes it with
        // Conversions.booleanObject before building the join point.
        ajc$tjp_11 = method(factory, "4", "connectHook", "boolean:" + completion, "newAdd:completion", 422);
        ajc$tjp_12 = method(factory, "4", "pingHook", completion, "completion", 454);
        // The two importSnapshot overloads differ only in their parameter lists: two types here,
        // three in the next descriptor. Their descriptors must not be swapped.
        ajc$tjp_13 = method(factory, "2", "importSnapshot", "java.lang.String:" + rvc, "imageUuid:completion", 510);
        ajc$tjp_14 = method(factory, "2", "importSnapshot", "java.lang.String:java.lang.String:" + rvc, "imageUuid:snapshotId:completion", 514);
        ajc$tjp_15 = method(factory, "2", "handle", "org.fenlario.aliyun.ebs.storage.message.ImportEbsSnapshotInnerMsg", "msg", 694);
        ajc$tjp_16 = method(factory, "2", "handle", "org.fenlario.aliyun.ebs.message.APIUpdateAliyunEbsBackupStorageMsg", "msg", 730);
        ajc$tjp_17 = method(factory, "4", "handle", bs + "RestoreImagesBackupStorageMetadataToDatabaseMsg", "msg", 752);
        ajc$tjp_18 = method(factory, "4", "handle", bs + "CalculateImageHashOnBackupStorageMsg", "msg", 758);
        // Prefix for the static access entries, whose first parameter is the instance itself.
        String base = "org.fenlario.aliyun.ebs.storage.backup.AliyunEbsBackupStorageBase:";
        // Three types (base, DownloadImageMsg, ReturnValueCompletion) are paired with three
        // generic names, "arg0:arg1:arg2".
        ajc$tjp_19 = method(factory, "1008", "access$2", base + bs + "DownloadImageMsg:" + rvc, "arg0:arg1:arg2", 1);
        ajc$tjp_20 = method(factory, "1008", "access$4", base + bs + "DeleteBitsOnBackupStorageMsg:" + completion, "arg0:arg1:arg2", 1);
        // Four types (base, String, String, ReturnValueCompletion) are paired with four names,
        // arg0 to arg3, matching access$6's signature.
        ajc$tjp_21 = method(factory, "1008", "access$6", base + "java.lang.String:java.lang.String:" + rvc, "arg0:arg1:arg2:arg3", 1);
    }
}
