/*
 * Looks up the image that owns the given path through the image-to-backup-storage ref table, then
 * sends a DownloadCmd to the KVM host over the cloud bus and maps the reply onto the caller's
 * completion. Instances come only from createDownloader, and each is bound to one primary storage
 * and one backup storage for every download it makes. CloudBus and DatabaseFacade are injected
 * through Spring's @Configurable support while the object is built.
 */
package org.fenlario.aliyun.nas.storage.primary.imagestore;

import org.fenlario.aliyun.nas.storage.primary.AliyunKvmBackend;
import org.fenlario.aliyun.nas.storage.primary.BackupStorageKvmDownloader;
import org.fenlario.core.Platform;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.db.Q;
import org.fenlario.header.core.Completion;
import org.fenlario.header.image.ImageBackupStorageRefVO;
import org.fenlario.header.image.ImageBackupStorageRefVO_;
import org.fenlario.header.image.ImageVO;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.storage.primary.PrimaryStorageInventory;
import org.fenlario.kvm.KVMHostAsyncHttpCallMsg;
import org.fenlario.kvm.KVMHostAsyncHttpCallReply;
import org.springframework.beans.factory.annotation.Autowire;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.aspectj.AbstractDependencyInjectionAspect;
import org.springframework.beans.factory.aspectj.AnnotationBeanConfigurerAspect;

/**
 * Downloads bits from an image store backup storage to an AliyunNAS primary storage through a KVM
 * host: the host's agent pulls the image the backup storage holds at the path.
 */
@Configurable(preConstruction = true, autowire = Autowire.BY_TYPE)
public class ImageStoreBackupStorageKvmDownloader implements BackupStorageKvmDownloader {
    /**
     * Path set on each KVMHostAsyncHttpCallMsg this downloader sends.
     */
    public static final String DOWNLOAD_PATH = "/aliyun/nas/primarystorage/imagestore/download";

    private final PrimaryStorageInventory primaryStorage;
    private final String backupStorageUuid;
    @Autowired
    private CloudBus bus;
    @Autowired
    private DatabaseFacade dbf;

    /**
     * Body of the host call: the inherited uuid carries the primary storage uuid, the two paths
     * name the source on the backup storage and the target on the primary storage, and size is the
     * image's actual size.
     */
    public static class DownloadCmd extends AliyunKvmBackend.AgentCmd {
        public String backupStorageUuid;
        public String backupStorageInstallPath;
        public String primaryStorageInstallPath;
        public long size;
    }

    private ImageStoreBackupStorageKvmDownloader(PrimaryStorageInventory primaryStorage, String backupStorageUuid) {
        // With preConstruction = true, the Spring configurer aspect injects bus and dbf here,
        // before the final fields are assigned, so both are set by the time the constructor
        // returns.
        if (AnnotationBeanConfigurerAspect.ajc$if$bb0(this.getClass().getAnnotation(Configurable.class))) {
            ((AbstractDependencyInjectionAspect) AnnotationBeanConfigurerAspect.aspectOf())
                    .ajc$before$org_springframework_beans_factory_aspectj_AbstractDependencyInjectionAspect$1$e854fa65(this);
        }
        this.primaryStorage = primaryStorage;
        this.backupStorageUuid = backupStorageUuid;
    }

    public static ImageStoreBackupStorageKvmDownloader createDownloader(PrimaryStorageInventory primaryStorage, String backupStorageUuid) {
        return new ImageStoreBackupStorageKvmDownloader(primaryStorage, backupStorageUuid);
    }

    @Override
    public void downloadBits(String imagePath, String primaryStorageInstallPath, String hostUuid, Completion completion) {
        // Finds the ref row whose backup storage uuid and install path both match; a path that is
        // not registered on this backup storage yields null.
        ImageBackupStorageRefVO ref = Q.New(ImageBackupStorageRefVO.class)
                .eq(ImageBackupStorageRefVO_.backupStorageUuid, backupStorageUuid)
                .eq(ImageBackupStorageRefVO_.installPath, imagePath)
                .find();
        // Fails at once with an operation error and sends nothing to the host.
        if (ref == null) {
            completion.fail(Platform.operr("no image at %s on the image store backup storage[uuid:%s]", imagePath, backupStorageUuid));
            return;
        }

        DownloadCmd cmd = new DownloadCmd();
        cmd.uuid = primaryStorage.getUuid();
        cmd.backupStorageUuid = backupStorageUuid;
        cmd.backupStorageInstallPath = imagePath;
        cmd.primaryStorageInstallPath = primaryStorageInstallPath;
        // Reads the actual size of the image that the ref points to, so the size sent is that
        // image's size.
        cmd.size = dbf.findByUuid(ref.getImageUuid(), ImageVO.class).getActualSize();
        KVMHostAsyncHttpCallMsg msg = new KVMHostAsyncHttpCallMsg();
        msg.setHostUuid(hostUuid);
        msg.setPath(DOWNLOAD_PATH);
        msg.setCommand(cmd);
        // Sets the message's target service from the host uuid before it is sent.
        bus.makeTargetServiceIdByResourceUuid(msg, "host", hostUuid);
        bus.send(msg, new CloudBusCallBack(completion) {
            @Override
            public void run(MessageReply reply) {
                // There are two layers of failure: a failed bus reply passes its own error through
                // unchanged, while a delivered reply whose agent response has success false
                // becomes an operation error naming the path, the backup storage and the agent's
                // error text.
                if (!reply.isSuccess()) {
                    completion.fail(reply.getError());
                    return;
                }
                AliyunKvmBackend.AgentRsp rsp = ((KVMHostAsyncHttpCallReply) reply).toResponse(AliyunKvmBackend.AgentRsp.class);
                if (!rsp.success) {
                    completion.fail(Platform.operr("failed to download %s from the image store backup storage[uuid:%s], %s", imagePath, backupStorageUuid, rsp.error));
                    return;
                }
                // Success carries no value back to the caller.
                completion.success();
            }
        });
    }
}
