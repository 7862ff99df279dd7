package org.fenlario.aliyun.ebs.storage.backup;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.fenlario.aliyun.ebs.message.APIUpdateAliyunEbsBackupStorageMsg;
import org.fenlario.aliyun.ebs.storage.message.ImportEbsSnapshotInnerMsg;
import org.fenlario.aliyun.ebs.storage.message.ImportEbsSnapshotInnerReply;
import org.fenlario.core.Platform;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.core.db.Q;
import org.fenlario.core.thread.CancelablePeriodicTask;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.core.workflow.FlowChainBuilder;
import org.fenlario.header.aliyun.ebs.AliyunEbsBackupStorageInventory;
import org.fenlario.header.aliyun.ebs.AliyunEbsBackupStorageVO;
import org.fenlario.header.aliyun.oss.DeleteObjectMsg;
import org.fenlario.header.aliyun.oss.GetOssBucketInfoMsg;
import org.fenlario.header.aliyun.oss.GetOssObjectMetaMsg;
import org.fenlario.header.aliyun.oss.GetOssObjectMetaReply;
import org.fenlario.header.aliyun.oss.GetOssObjectUrlMsg;
import org.fenlario.header.aliyun.oss.GetOssObjectUrlReply;
import org.fenlario.header.aliyun.oss.OssBucketDomainVO;
import org.fenlario.header.aliyun.oss.OssBucketDomainVO_;
import org.fenlario.header.aliyun.oss.OssBucketVO;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowChain;
import org.fenlario.header.core.workflow.FlowDoneHandler;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.core.workflow.ShareFlow;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.errorcode.OperationFailureException;
import org.fenlario.header.exception.CloudRuntimeException;
import org.fenlario.header.image.CancelDownloadImageMsg;
import org.fenlario.header.image.CancelDownloadImageReply;
import org.fenlario.header.image.ImageInventory;
import org.fenlario.header.image.ImageVO;
import org.fenlario.header.message.APIMessage;
import org.fenlario.header.message.Message;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.storage.backup.APIUpdateBackupStorageEvent;
import org.fenlario.header.storage.backup.BackupStorageAskInstallPathMsg;
import org.fenlario.header.storage.backup.BackupStorageAskInstallPathReply;
import org.fenlario.header.storage.backup.BackupStorageVO;
import org.fenlario.header.storage.backup.CalculateImageHashOnBackupStorageMsg;
import org.fenlario.header.storage.backup.CalculateImageHashOnBackupStorageReply;
import org.fenlario.header.storage.backup.DeleteBitsOnBackupStorageMsg;
import org.fenlario.header.storage.backup.DeleteBitsOnBackupStorageReply;
import org.fenlario.header.storage.backup.DownloadImageMsg;
import org.fenlario.header.storage.backup.DownloadImageReply;
import org.fenlario.header.storage.backup.DownloadVolumeMsg;
import org.fenlario.header.storage.backup.GetImageEncryptedOnBackupStorageMsg;
import org.fenlario.header.storage.backup.GetImageEncryptedOnBackupStorageReply;
import org.fenlario.header.storage.backup.GetImageSizeOnBackupStorageMsg;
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

public class AliyunEbsBackupStorageBase extends BackupStorageBase {
    private static final CLogger logger = Utils.getLogger(AliyunEbsBackupStorageBase.class);

    protected AliyunEbsBackupStorageVO evo;
    protected OssBucketVO ovo;
    protected String ossDomain;
    protected String ossKey;
    protected String ossSecret;
    protected String regionId;

    public AliyunEbsBackupStorageBase() {
    }

    /**
     * Loads the storage row, its bucket and the bucket's domain at construction. A missing bucket
     * or a bucket with no domain fails construction. Only the first domain in the list is used for
     * the endpoint and credentials, and these stay cached for the life of this instance.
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
        List<OssBucketDomainVO> domains = Q.New(OssBucketDomainVO.class).eq(OssBucketDomainVO_.ossBucketUuid, ovo.getUuid()).list();
        if (domains.isEmpty()) {
            throw new OperationFailureException(
                    Platform.err(HybridErrors.NO_SUCH_OSS_DOMAIN, "couldn't find domain on such oss: [%s]", evo.getOssBucketUuid())
            );
        }

        ossDomain = domains.get(0).getOssDomain();
        ossKey = domains.get(0).getOssKey();
        ossSecret = domains.get(0).getOssSecret();
        regionId = HybridUtilsForAliyun.getRegionIdFromOssBucket(evo.getOssBucketUuid());
    }

    /**
     * Imports the image already in OSS as a snapshot, then answers with an install path that
     * records where it lives.
     */
    private void downloadImage(DownloadImageMsg msg, ReturnValueCompletion<DownloadImageReply> completion) {
        FlowChain chain = FlowChainBuilder.newShareFlowChain();
        chain.setName("upload-image-to-oss-and-import-to-snapshot");
        chain.then(new ShareFlow() {
            String snapshotId;

            @Override
            public void setup() {
                flow(new NoRollbackFlow() {
                    String __name__ = "import-image-to-snapshot";

                    @Override
                    public void run(FlowTrigger trigger, Map data) {
                        // The snapshot id is null, so this always imports from the OSS object
                        // keyed by this storage and image.
                        importSnapshot(msg.getImageInventory().getUuid(), null, new ReturnValueCompletion<String>(trigger) {
                            @Override
                            public void success(String returnValue) {
                                snapshotId = returnValue;
                                trigger.next();
                            }

                            @Override
                            public void fail(ErrorCode errorCode) {
                                trigger.fail(errorCode);
                            }
                        });
                    }
                });

                done(new FlowDoneHandler(completion) {
                    @Override
                    public void handle(Map data) {
                        DownloadImageReply reply = new DownloadImageReply();
                        // The install path encodes storage, image, bucket name, the new snapshot
                        // id and the region id. deleteBits later parses the bucket, object key,
                        // snapshot id and zone back out of it.
                        reply.setInstallPath(AliyunEbsBackupStoragePathMaker.makeBackupStorageInstallPath(self.getUuid(),
                                msg.getImageInventory().getUuid(), ovo.getBucketName(), snapshotId, regionId));
                        completion.success(reply);
                    }
                });

                error(new FlowErrorHandler(completion) {
                    @Override
                    public void handle(ErrorCode errCode, Map data) {
                        completion.fail(errCode);
                    }
                });
            }
        }).start();
    }

    protected void handle(final CancelDownloadImageMsg msg) {
        CancelDownloadImageReply reply = new CancelDownloadImageReply();
        // Always answers with an error, so a download here cannot be cancelled.
        reply.setError(Platform.operr("aliyun ebs backup storage do not support to cancel download image"));
        bus.reply(msg, reply);
    }

    protected void handle(final DownloadImageMsg msg) {
        thdf.chainSubmit(new ChainTask(msg) {
            @Override
            public String getSyncSignature() {
                // Downloads of the same image are serialised. Different images run in parallel.
                return String.format("add-image-%s", msg.getImageInventory().getUuid());
            }

            @Override
            public void run(SyncTaskChain chain) {
                downloadImage(msg, new ReturnValueCompletion<DownloadImageReply>(chain) {
                    @Override
                    public void success(DownloadImageReply returnValue) {
                        bus.reply(msg, returnValue);
                        chain.next();
                    }

                    @Override
                    public void fail(ErrorCode errorCode) {
                        DownloadImageReply reply = new DownloadImageReply();
                        reply.setError(errorCode);
                        bus.reply(msg, reply);
                        chain.next();
                    }
                });
            }

            @Override
            public String getName() {
                return "download-image-from-aliyun-ebs-backupstorage";
            }
        });
    }

    protected void handle(DownloadVolumeMsg msg) {
        throw new CloudRuntimeException("not implemented");
    }

    /**
     * Deletes the snapshot first and then the OSS object. Only a failure in the first step can
     * reach the error handler.
     */
    private void deleteBits(DeleteBitsOnBackupStorageMsg msg, Completion completion) {
        FlowChain chain = FlowChainBuilder.newShareFlowChain();
        chain.setName("delete-bits-on-aliyun-ebs-backupstorage");

        // All four parts are parsed from the install path up front. Both steps below act on what
        // the path recorded, not on the storage's current settings.
        String ossFileKey = AliyunEbsBackupStoragePathMaker.getImageObjectFromInstallPath(msg.getInstallPath());
        String bucket = AliyunEbsBackupStoragePathMaker.getOssBucketFromInstallPath(msg.getInstallPath());
        String snapshotId = AliyunEbsBackupStoragePathMaker.getSnapshotIdFromInstallPath(msg.getInstallPath());
        String zoneId = AliyunEbsBackupStoragePathMaker.getIzoneIdFromInstallPath(msg.getInstallPath());
        chain.then(new ShareFlow() {
            @Override
            public void setup() {
                flow(new NoRollbackFlow() {
                    String __name__ = "delete-snapshot";

                    String actionCode = AliyunEbsCommands.AliyunEbsAction.CODE_SNAPSHOT_DELETE_SNAPSHOT;

                    @Override
                    public void run(FlowTrigger trigger, Map data) {
                        DeleteSnapshotCmd cmd = new DeleteSnapshotCmd();
                        cmd.setSnapshotId(snapshotId);
                        // The trigger is passed along with the command, so advancing the chain is
                        // left to that call.
                        sendNotCareResultCommand(zoneId, cmd, DeleteSnapshotResponse.class, actionCode, trigger);
                    }
                });

                flow(new NoRollbackFlow() {
                    String __name__ = "delete-image-bits";

                    @Override
                    public void run(FlowTrigger trigger, Map data) {
                        DeleteObjectMsg dmsg = new DeleteObjectMsg();
                        dmsg.setBucketName(bucket);
                        // The credentials come from the cached domain. The bucket is the one
                        // parsed from the install path, not the current bucket of this storage.
                        dmsg.setOssKey(ossKey);
                        dmsg.setOssSecret(ossSecret);
                        dmsg.setOssDomain(ossDomain);
                        dmsg.setKey(ossFileKey);
                        dmsg.setRegionId(regionId);
                        bus.makeTargetServiceIdByResourceUuid(dmsg, "aliyun.oss.sdk", evo.getOssBucketUuid());
                        bus.send(dmsg, new CloudBusCallBack(msg) {
                            @Override
                            public void run(MessageReply reply) {
                                // A failed object delete is only logged and the chain still moves
                                // on. After the snapshot step, deleteBits therefore reports
                                // success even if the object remains.
                                if (!reply.isSuccess()) {
                                    logger.warn(String.format("failed to delete object[%s] from oss bucket[%s], %s",
                                            ossFileKey, bucket, reply.getError()));
                                }

                                trigger.next();
                            }
                        });
                    }
                });

                done(new FlowDoneHandler(completion) {
                    @Override
                    public void handle(Map data) {
                        completion.success();
                    }
                });

                error(new FlowErrorHandler(completion) {
                    @Override
                    public void handle(ErrorCode errCode, Map data) {
                        completion.fail(errCode);
                    }
                });
            }
        }).start();
    }

    protected void handle(DeleteBitsOnBackupStorageMsg msg) {
        thdf.chainSubmit(new ChainTask(msg) {
            @Override
            public String getSyncSignature() {
                // Deletes of one install path are serialised. Different paths run in parallel.
                return String.format("delete-bits-%s", msg.getInstallPath());
            }

            @Override
            public void run(SyncTaskChain chain) {
                deleteBits(msg, new Completion(chain) {
                    @Override
                    public void success() {
                        DeleteBitsOnBackupStorageReply reply = new DeleteBitsOnBackupStorageReply();
                        bus.reply(msg, reply);
                        chain.next();
                    }

                    @Override
                    public void fail(ErrorCode errorCode) {
                        DeleteBitsOnBackupStorageReply reply = new DeleteBitsOnBackupStorageReply();
                        reply.setError(errorCode);
                        bus.reply(msg, reply);
                        chain.next();
                    }
                });
            }

            @Override
            public String getName() {
                return "delete-image-from-aliyun-ebs-backupstorage";
            }
        });
    }

    protected void handle(BackupStorageAskInstallPathMsg msg) {
        BackupStorageAskInstallPathReply reply = new BackupStorageAskInstallPathReply();
        // The bucket row is re-read rather than using the cached one. If it is missing, this
        // throws instead of replying.
        OssBucketVO ovo = dbf.findByUuid(evo.getOssBucketUuid(), OssBucketVO.class);
        if (ovo == null) {
            throw new OperationFailureException(
                    Platform.err(HybridErrors.NO_SUCH_OSS_BUCKET, "couldn't find such oss bucket: [%s]", evo.getOssBucketUuid())
            );
        }

        // Unlike downloadImage, the last part here is the zone id taken from the message, and the
        // snapshot id is supplied by the caller.
        reply.setInstallPath(AliyunEbsBackupStoragePathMaker.makeBackupStorageInstallPath(self.getUuid(), msg.getImageUuid(), ovo.getBucketName(), msg.getSnapshotId(), msg.getZoneId()));
        bus.reply(msg, reply);
    }

    protected void handle(GetImageSizeOnBackupStorageMsg msg) {
        SyncImageSizeOnBackupStorageReply sreply = new SyncImageSizeOnBackupStorageReply();
        // The object key is built from the backup storage uuid in the message, not from this
        // instance's uuid.
        String objectFile = AliyunEbsBackupStoragePathMaker.makeImageKeyOnOss(msg.getBackupStorageUuid(), msg.getImageUuid());

        GetOssObjectMetaMsg omsg = new GetOssObjectMetaMsg();
        omsg.setBucketName(ovo.getBucketName());
        omsg.setOssKey(ossKey);
        omsg.setOssSecret(ossSecret);
        omsg.setOssDomain(ossDomain);
        omsg.setFileName(objectFile);
        bus.makeTargetServiceIdByResourceUuid(omsg, "aliyun.oss.sdk", evo.getOssBucketUuid());
        bus.send(omsg, new CloudBusCallBack(msg) {
            @Override
            public void run(MessageReply reply) {
                if (reply.isSuccess()) {
                    GetOssObjectMetaReply mreply = reply.castReply();
                    // Size and actual size are both set to the object's content length.
                    sreply.setSize(mreply.getContentLength());
                    sreply.setActualSize(mreply.getContentLength());
                } else {
                    sreply.setError(reply.getError());
                }

                bus.reply(msg, sreply);
            }
        });
    }

    protected void handle(SyncImageSizeOnBackupStorageMsg msg) {
        SyncImageSizeOnBackupStorageReply sreply = new SyncImageSizeOnBackupStorageReply();
        String objectFile = AliyunEbsBackupStoragePathMaker.makeImageKeyOnOss(msg.getBackupStorageUuid(), msg.getImage().getUuid());

        GetOssObjectMetaMsg omsg = new GetOssObjectMetaMsg();
        omsg.setBucketName(ovo.getBucketName());
        omsg.setOssKey(ossKey);
        omsg.setOssSecret(ossSecret);
        omsg.setOssDomain(ossDomain);
        omsg.setFileName(objectFile);
        bus.makeTargetServiceIdByResourceUuid(omsg, "aliyun.oss.sdk", evo.getOssBucketUuid());
        bus.send(omsg, new CloudBusCallBack(msg) {
            @Override
            public void run(MessageReply reply) {
                if (reply.isSuccess()) {
                    GetOssObjectMetaReply mreply = reply.castReply();
                    // Same lookup as the image size handler. Both size fields take the object's
                    // content length.
                    sreply.setSize(mreply.getContentLength());
                    sreply.setActualSize(mreply.getContentLength());
                } else {
                    sreply.setError(reply.getError());
                }

                bus.reply(msg, sreply);
            }
        });
    }

    protected void handle(GetLocalFileSizeOnBackupStorageMsg msg) {
        GetLocalFileSizeOnBackupStorageReply sreply = new GetLocalFileSizeOnBackupStorageReply();
        // Always reports zero; nothing is looked up.
        sreply.setSize(0L);
        bus.reply(msg, sreply);
    }

    protected void handle(GetImageEncryptedOnBackupStorageMsg msg) {
        // The reply is sent with its default values.
        GetImageEncryptedOnBackupStorageReply reply = new GetImageEncryptedOnBackupStorageReply();
        bus.reply(msg, reply);
    }

    @Override
    protected void connectHook(boolean newAdd, Completion completion) {
        GetOssBucketInfoMsg omsg = new GetOssBucketInfoMsg();
        // The bucket name is re-read on each connect, but key, secret and domain are the ones
        // cached at construction. A missing bucket throws synchronously instead of failing the
        // completion.
        OssBucketVO ovo = dbf.findByUuid(evo.getOssBucketUuid(), OssBucketVO.class);
        if (ovo == null) {
            throw new OperationFailureException(
                    Platform.err(HybridErrors.NO_SUCH_OSS_BUCKET, "couldn't find such oss bucket: [%s]", evo.getOssBucketUuid())
            );
        }

        omsg.setRegionId(HybridUtilsForAliyun.getRegionIdFromOssBucket(evo.getOssBucketUuid()));
        omsg.setBucketName(ovo.getBucketName());
        omsg.setOssKey(ossKey);
        omsg.setOssSecret(ossSecret);
        omsg.setOssDomain(ossDomain);
        bus.makeTargetServiceIdByResourceUuid(omsg, "aliyun.oss.sdk", evo.getOssBucketUuid());
        bus.send(omsg, new CloudBusCallBack(completion) {
            @Override
            public void run(MessageReply reply) {
                if (reply.isSuccess()) {
                    // Connecting succeeds exactly when the OSS bucket info request succeeds.
                    completion.success();
                } else {
                    completion.fail(reply.getError());
                }
            }
        });
    }

    @Override
    protected void pingHook(Completion completion) {
        GetOssBucketInfoMsg omsg = new GetOssBucketInfoMsg();
        // Same check as connectHook. A ping counts as good when the bucket info can be fetched
        // with the cached credentials.
        OssBucketVO ovo = dbf.findByUuid(evo.getOssBucketUuid(), OssBucketVO.class);
        if (ovo == null) {
            throw new OperationFailureException(
                    Platform.err(HybridErrors.NO_SUCH_OSS_BUCKET, "couldn't find such oss bucket: [%s]", evo.getOssBucketUuid())
            );
        }

        omsg.setRegionId(HybridUtilsForAliyun.getRegionIdFromOssBucket(evo.getOssBucketUuid()));
        omsg.setBucketName(ovo.getBucketName());
        omsg.setOssKey(ossKey);
        omsg.setOssSecret(ossSecret);
        omsg.setOssDomain(ossDomain);
        bus.makeTargetServiceIdByResourceUuid(omsg, "aliyun.oss.sdk", evo.getOssBucketUuid());
        bus.send(omsg, new CloudBusCallBack(completion) {
            @Override
            public void run(MessageReply reply) {
                if (reply.isSuccess()) {
                    completion.success();
                } else {
                    completion.fail(reply.getError());
                }
            }
        });
    }

    public List<ImageInventory> scanImages() {
        return null;
    }

    @Override
    protected void handleApiMessage(APIMessage msg) {
        if (msg instanceof APIUpdateAliyunEbsBackupStorageMsg) {
            // The update message is handled here. Everything else goes to the base class.
            handle((APIUpdateAliyunEbsBackupStorageMsg) msg);
        } else {
            super.handleApiMessage(msg);
        }
    }

    @Override
    protected void handleLocalMessage(Message msg) throws URISyntaxException {
        if (msg instanceof ImportEbsSnapshotInnerMsg) {
            // The inner import message is handled here. Other local messages go to the base class.
            handle((ImportEbsSnapshotInnerMsg) msg);
        } else {
            super.handleLocalMessage(msg);
        }
    }

    /**
     * Always imports, since no snapshot id is passed.
     */
    private void importSnapshot(String imageUuid, ReturnValueCompletion<String> completion) {
        importSnapshot(imageUuid, null, completion);
    }

    private void importSnapshot(String imageUuid, String snapshotId, ReturnValueCompletion<String> completion) {
        ImageVO image = dbf.findByUuid(imageUuid, ImageVO.class);

        FlowChain chain = FlowChainBuilder.newShareFlowChain();

        chain.setName("import-to-snapshot-and-wait");
        chain.then(new ShareFlow() {
            String __name__ = "import-to-snapshot";

            String actionCode = AliyunEbsCommands.AliyunEbsAction.CODE_SNAPSHOT_IMPORT_SNAPSHOT;
            // an already known snapshot needs no import
            boolean skip = snapshotId != null;
            String importedSnapshotId = snapshotId;
            String ossUrl;
            String taskId;

            @Override
            public void setup() {
                flow(new NoRollbackFlow() {
                    String __name__ = "get-oss-url";

                    @Override
                    public void run(FlowTrigger trigger, Map data) {
                        // Nothing to fetch when an existing snapshot id was given.
                        if (skip) {
                            trigger.next();
                            return;
                        }

                        String ossFileKey = AliyunEbsBackupStoragePathMaker.makeImageKeyOnOss(self.getUuid(), imageUuid);

                        GetOssObjectUrlMsg omsg = new GetOssObjectUrlMsg();
                        omsg.setBucketName(ovo.getBucketName());
                        omsg.setKey(ossFileKey);
                        omsg.setOssDomain(ossDomain);
                        omsg.setOssKey(ossKey);
                        omsg.setOssSecret(ossSecret);
                        omsg.setRegionId(regionId);
                        // The url this returns is used as the object name in the import command
                        // below.
                        omsg.setIsExternal(true);
                        bus.makeTargetServiceIdByResourceUuid(omsg, "aliyun.oss.sdk", ovo.getUuid());
                        bus.send(omsg, new CloudBusCallBack(trigger) {
                            @Override
                            public void run(MessageReply reply) {
                                if (reply.isSuccess()) {
                                    GetOssObjectUrlReply ogr = reply.castReply();
                                    ossUrl = ogr.getUrl();
                                    logger.debug(String.format("got the oss url: %s", ossUrl));
                                    trigger.next();
                                } else {
                                    trigger.fail(reply.getError());
                                }
                            }
                        });
                    }
                });

                flow(new NoRollbackFlow() {
                    String __name__ = "import-snapshot";

                    // This is read while the flow is being built, even when skip is set. The image
                    // row must therefore exist, or the chain fails during setup before any step
                    // runs.
                    String format = image.getFormat();

                    @Override
                    public void run(FlowTrigger trigger, Map data) {
                        if (skip) {
                            trigger.next();
                            return;
                        }

                        ImportSnapshotCmd cmd = new ImportSnapshotCmd();
                        cmd.setSnapshotName(image.getName());
                        cmd.setDescription(image.getDescription());
                        cmd.setFormat(format);
                        cmd.setOssBucketName(ovo.getBucketName());
                        cmd.setOssObjectName(ossUrl);
                        // The same format and url go both into the plain command fields and into
                        // this disk device mapping.
                        cmd.setDiskDeviceMappings(new HashMap() {{
                            put("Format", format);
                            put("OSSObject", ossUrl);
                        }});
                        AsyncCmdResponse aresp = sendRetryAbleCommand(cmd, AsyncCmdResponse.class, actionCode, 600, trigger);
                        // With no response, this step neither advances nor fails the trigger
                        // itself. That trigger was handed to the command call above.
                        if (aresp == null) {
                            return;
                        }

                        // The task id is what the wait step polls with.
                        taskId = aresp.getTaskId();
                        trigger.next();
                    }
                });

                flow(new NoRollbackFlow() {
                    String __name__ = "wait-snapshot-become-ready";

                    @Override
                    public void run(FlowTrigger trigger, Map data) {
                        if (skip) {
                            trigger.next();
                            return;
                        }

                        thdf.submitCancelablePeriodicTask(new CancelablePeriodicTask() {
                            int count = 0;

                            @Override
                            public boolean run() {
                                // The count only grows on an in-progress answer, so the import
                                // fails once 101 such answers have been seen. At one poll every 10
                                // seconds that allows about 1010 seconds, nearly 17 minutes, of
                                // reported progress. Returning true ends the periodic task.
                                if (count > 100) {
                                    trigger.fail(Platform.err(AliyunEbsBackupStorageErrors.TIMEOUT,
                                            "import image[name: %s, format: %s] to aliyun oss bucket[name: %s] timeout",
                                            image.getName(), image.getFormat(), ovo.getBucketName()
                                    ));
                                    return true;
                                }

                                String readySnapshotId = query(taskId, progress -> {
                                    logger.debug(String.format("import image[name: %s] to aliyun oss bucket[name: %s], still in progress",
                                            image.getName(), ovo.getBucketName()
                                    ));
                                    count++;
                                    return false;
                                }, error -> trigger.fail(error));

                                // A non-null id means the import finished. It replaces the initial
                                // value and ends the polling. A null id keeps the task polling.
                                if (readySnapshotId != null) {
                                    importedSnapshotId = readySnapshotId;
                                    trigger.next();
                                    return true;
                                }

                                return false;
                            }

                            @Override
                            public TimeUnit getTimeUnit() {
                                return TimeUnit.SECONDS;
                            }

                            @Override
                            public long getInterval() {
                                return 10;
                            }

                            @Override
                            public String getName() {
                                return String.format("wait-snapshot-of-image-%s-become-ready", imageUuid);
                            }
                        });
                    }
                });

                done(new FlowDoneHandler(completion) {
                    @Override
                    public void handle(Map data) {
                        // Either the id given by the caller, or the one found by polling.
                        completion.success(importedSnapshotId);
                    }
                });

                error(new FlowErrorHandler(completion) {
                    @Override
                    public void handle(ErrorCode errCode, Map data) {
                        completion.fail(errCode);
                    }
                });
            }
        }).start();
    }

    private void handle(ImportEbsSnapshotInnerMsg msg) {
        thdf.chainSubmit(new ChainTask(msg) {
            @Override
            public String getSyncSignature() {
                // The signature carries no uuid, so every import through this handler runs one at
                // a time in a single queue, whatever the image or storage.
                return "import-snapshot-to-aliyun-ebs";
            }

            @Override
            public void run(SyncTaskChain chain) {
                importSnapshot(msg.getImageUuid(), msg.getSnapshotId(), new ReturnValueCompletion<String>(chain) {
                    @Override
                    public void success(String returnValue) {
                        ImportEbsSnapshotInnerReply reply = new ImportEbsSnapshotInnerReply();
                        bus.reply(msg, reply);
                        chain.next();
                    }

                    @Override
                    public void fail(ErrorCode errorCode) {
                        ImportEbsSnapshotInnerReply reply = new ImportEbsSnapshotInnerReply();
                        reply.setError(errorCode);
                        bus.reply(msg, reply);
                        chain.next();
                    }
                });
            }

            @Override
            public String getName() {
                return "import-snapshot-to-aliyun-ebs";
            }
        });
    }

    private void handle(APIUpdateAliyunEbsBackupStorageMsg msg) {
        // Only fields given in the message overwrite the row; nulls leave the stored value as it
        // is. The cached bucket row and credentials in this instance are not reloaded here.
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
        dbf.updateAndRefresh(evo);

        APIUpdateBackupStorageEvent evt = new APIUpdateBackupStorageEvent(msg.getId());
        evt.setInventory(AliyunEbsBackupStorageInventory.valueOf(evo));
        bus.publish(evt);
    }

    protected void handle(RestoreImagesBackupStorageMetadataToDatabaseMsg msg) {
        // Replies success without restoring anything.
        RestoreImagesBackupStorageMetadataToDatabaseReply reply = new RestoreImagesBackupStorageMetadataToDatabaseReply();
        bus.reply(msg, reply);
    }

    protected void handle(CalculateImageHashOnBackupStorageMsg msg) {
        CalculateImageHashOnBackupStorageReply reply = new CalculateImageHashOnBackupStorageReply();
        // Always answers with an error.
        reply.setError(Platform.operr("aliyun ebs backup storage do not support calculate image hash"));
        bus.reply(msg, reply);
    }
}
